package unnamed;

import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment;

/**
 * Holds the injector type and builder for WebWidgetFragment.
 */
public abstract class WebWidgetFragmentSubcomponent {

  public interface Injector extends FragmentInjector<WebWidgetFragment> {
    abstract class Builder extends FragmentInjector.Builder<WebWidgetFragment> {
    }
  }
}
