package unnamed;

import ru.garmevo.kinodating.ui.fragment.UserFilterFragment;

/**
 * Holds the injector type and builder for UserFilterFragment.
 */
public abstract class UserFilterFragmentSubcomponent {

  public interface Injector extends FragmentInjector<UserFilterFragment> {
    abstract class Builder extends FragmentInjector.Builder<UserFilterFragment> {
    }
  }
}
