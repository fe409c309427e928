/*
 * Declares Dagger Android injector builder types for EditProfileSettingsFragment; the nested class
 * adds no members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.edit.EditProfileSettingsFragment;

public abstract class EditProfileSettingsFragmentSubcomponent {

  public interface Builder extends AndroidInjector<EditProfileSettingsFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
