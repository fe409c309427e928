/*
 * Declares Dagger Android injector builder types for UserFilterFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.UserFilterFragment;

public abstract class UserFilterFragmentSubcomponent {

  public interface Builder extends AndroidInjector<UserFilterFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
