/*
 * Declares Dagger Android injector builder types for ProfileFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment;

public abstract class ProfileFragmentSubcomponent {

  public interface Builder extends AndroidInjector<ProfileFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
