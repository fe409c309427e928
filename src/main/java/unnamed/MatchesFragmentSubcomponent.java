package unnamed;

import ru.garmevo.kinodating.ui.fragment.main.MatchesFragment;

/**
 * Holds the injector type and builder for MatchesFragment.
 */
public abstract class MatchesFragmentSubcomponent {

  public interface Injector extends FragmentInjector<MatchesFragment> {
    abstract class Builder extends FragmentInjector.Builder<MatchesFragment> {
    }
  }
}
