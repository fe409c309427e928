/*
 * Declares Dagger Android injector builder types for EditProfileDataFragment; the nested class
 * adds no members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment;

public abstract class EditProfileDataFragmentSubcomponent {

  public interface Builder extends AndroidInjector<EditProfileDataFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
