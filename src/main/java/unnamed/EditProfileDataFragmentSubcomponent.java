package unnamed;

import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment;

/**
 * Holds the injector type and builder for EditProfileDataFragment.
 */
public abstract class EditProfileDataFragmentSubcomponent {

  public interface Injector extends FragmentInjector<EditProfileDataFragment> {
    abstract class Builder extends FragmentInjector.Builder<EditProfileDataFragment> {
    }
  }
}
