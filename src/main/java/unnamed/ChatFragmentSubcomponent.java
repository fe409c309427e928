/*
 * Declares Dagger Android injector builder types for ChatFragment; the nested class adds no
 * members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment;

public abstract class ChatFragmentSubcomponent {

  public interface Builder extends AndroidInjector<ChatFragment> {
    abstract class BuilderImpl extends AndroidInjector.Builder {
    }
  }
}
