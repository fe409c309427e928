package unnamed;

import ru.garmevo.kinodating.ui.activity.LoginActivity;

/**
 * Holds the injector type and builder for LoginActivity.
 */
public abstract class LoginActivitySubcomponent {

  public interface Injector extends FragmentInjector<LoginActivity> {
    abstract class Builder extends FragmentInjector.Builder<LoginActivity> {
    }
  }
}
