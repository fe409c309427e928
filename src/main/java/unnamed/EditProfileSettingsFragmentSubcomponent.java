package unnamed;

import ru.garmevo.kinodating.ui.fragment.edit.EditProfileSettingsFragment;

/**
 * Holds the injector type and builder for EditProfileSettingsFragment.
 */
public abstract class EditProfileSettingsFragmentSubcomponent {

  public interface Injector extends FragmentInjector<EditProfileSettingsFragment> {
    abstract class Builder extends FragmentInjector.Builder<EditProfileSettingsFragment> {
    }
  }
}
