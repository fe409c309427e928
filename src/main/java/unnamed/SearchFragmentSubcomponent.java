/*
 * Declares Dagger Android injector builder types for SearchFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.SearchFragment;

public abstract class SearchFragmentSubcomponent {

  public interface Builder extends AndroidInjector<SearchFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
