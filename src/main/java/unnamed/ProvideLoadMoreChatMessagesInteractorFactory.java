/*
 * Adapts ChatModule's provider method to Dagger's Factory interface. It takes the same chat
 * repository input as ProvideLoadChatMessagesInteractorFactory but calls
 * provideLoadMoreChatMessagesInteractor, and ProvideChatPresenterFactory consumes the type it
 * builds.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadMoreChatMessagesInteractor through
 * ChatModule.provideLoadMoreChatMessagesInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideLoadMoreChatMessagesInteractorFactory implements Factory<LoadMoreChatMessagesInteractor> {
  private final ChatModule module;

  private final Provider<ChatRepository> chatRepositoryIProvider;

  public ProvideLoadMoreChatMessagesInteractorFactory(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    this.module = module;
    this.chatRepositoryIProvider = chatRepositoryIProvider;
  }

  @Override
  public LoadMoreChatMessagesInteractor get() {
    // The repository is fetched on each call. If the module returns null, checkNotNull throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.provideLoadMoreChatMessagesInteractor(chatRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadMoreChatMessagesInteractor> create(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    return new ProvideLoadMoreChatMessagesInteractorFactory(module, chatRepositoryIProvider);
  }
}
