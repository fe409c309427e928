/*
 * Declares Dagger Android injector builder types for WebWidgetFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment;

public abstract class WebWidgetFragmentSubcomponent {

  public interface Builder extends AndroidInjector<WebWidgetFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
