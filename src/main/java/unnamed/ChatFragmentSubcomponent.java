package unnamed;

import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment;

/**
 * Holds the injector type and builder for ChatFragment.
 */
public abstract class ChatFragmentSubcomponent {

  public interface Injector extends FragmentInjector<ChatFragment> {
    abstract class Builder extends FragmentInjector.Builder<ChatFragment> {
    }
  }
}
