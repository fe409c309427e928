package unnamed;

import ru.garmevo.kinodating.ui.fragment.main.CardsFragment;

/**
 * Holds the injector type and builder for CardsFragment.
 */
public abstract class CardsFragmentSubcomponent {

  public interface Injector extends FragmentInjector<CardsFragment> {
    abstract class Builder extends FragmentInjector.Builder<CardsFragment> {
    }
  }
}
