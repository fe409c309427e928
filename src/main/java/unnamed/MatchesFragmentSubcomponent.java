/*
 * Declares Dagger Android injector builder types for MatchesFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.main.MatchesFragment;

public abstract class MatchesFragmentSubcomponent {

  public interface Builder extends AndroidInjector<MatchesFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
