package unnamed;

import ru.garmevo.kinodating.ui.fragment.SearchFragment;

/**
 * Holds the injector type and builder for SearchFragment.
 */
public abstract class SearchFragmentSubcomponent {

  public interface Injector extends FragmentInjector<SearchFragment> {
    abstract class Builder extends FragmentInjector.Builder<SearchFragment> {
    }
  }
}
