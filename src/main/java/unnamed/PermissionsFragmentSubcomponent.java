package unnamed;

import ru.garmevo.kinodating.ui.fragment.login.PermissionsFragment;

/**
 * Holds the injector type and builder for PermissionsFragment.
 */
public abstract class PermissionsFragmentSubcomponent {

  public interface Injector extends FragmentInjector<PermissionsFragment> {
    abstract class Builder extends FragmentInjector.Builder<PermissionsFragment> {
    }
  }
}
