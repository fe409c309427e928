package unnamed;

import ru.garmevo.kinodating.ui.fragment.login.SignInFragment;

/**
 * Holds the injector type and builder for SignInFragment.
 */
public abstract class SignInFragmentSubcomponent {

  public interface Injector extends FragmentInjector<SignInFragment> {
    abstract class Builder extends FragmentInjector.Builder<SignInFragment> {
    }
  }
}
