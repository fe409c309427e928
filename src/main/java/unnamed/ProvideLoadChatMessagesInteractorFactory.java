/*
 * Adapts ChatModule's provider method to Dagger's Factory interface, building a
 * LoadChatMessagesInteractor from the chat repository.
 * ProvideLoadMoreChatMessagesInteractorFactory takes the same input but calls a different module
 * method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadChatMessagesInteractor through ChatModule.provideLoadChatMessagesInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideLoadChatMessagesInteractorFactory implements Factory<LoadChatMessagesInteractor> {
  private final ChatModule module;

  private final Provider<ChatRepository> chatRepositoryIProvider;

  public ProvideLoadChatMessagesInteractorFactory(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    this.module = module;
    this.chatRepositoryIProvider = chatRepositoryIProvider;
  }

  @Override
  public LoadChatMessagesInteractor get() {
    // The chat repository is resolved per call, and a null interactor is turned into a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLoadChatMessagesInteractor(chatRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadChatMessagesInteractor> create(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    return new ProvideLoadChatMessagesInteractorFactory(module, chatRepositoryIProvider);
  }
}
