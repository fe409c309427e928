package unnamed;

import ru.garmevo.kinodating.ui.activity.MainActivity;

/**
 * Holds the injector type and builder for MainActivity.
 */
public abstract class MainActivitySubcomponent {

  public interface Injector extends FragmentInjector<MainActivity> {
    abstract class Builder extends FragmentInjector.Builder<MainActivity> {
    }
  }
}
