/*
 * Supplies SendMessageInteractor by passing the single ChatRepository taken from its provider into
 * ChatModule.provideSendMessageInteractor. The constructor and create only store references.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SendMessageInteractor through ChatModule.provideSendMessageInteractor from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideSendMessageInteractorFactory implements Factory<SendMessageInteractor> {
  private final ChatModule module;

  private final Provider<ChatRepository> chatRepositoryIProvider;

  public ProvideSendMessageInteractorFactory(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    this.module = module;
    this.chatRepositoryIProvider = chatRepositoryIProvider;
  }

  @Override
  public SendMessageInteractor get() {
    // The repository provider is queried on every call before the module method runs. A null
    // interactor throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSendMessageInteractor(chatRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendMessageInteractor> create(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    return new ProvideSendMessageInteractorFactory(module, chatRepositoryIProvider);
  }
}
