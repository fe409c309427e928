package unnamed;

import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment;

/**
 * Holds the injector type and builder for ProfileFragment.
 */
public abstract class ProfileFragmentSubcomponent {

  public interface Injector extends FragmentInjector<ProfileFragment> {
    abstract class Builder extends FragmentInjector.Builder<ProfileFragment> {
    }
  }
}
