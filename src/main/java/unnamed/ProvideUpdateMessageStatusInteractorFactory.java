/*
 * Supplies UpdateMessageStatusInteractor from one ChatRepository value through ChatModule. It
 * shares its module and input type with ProvideSendMessageInteractorFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UpdateMessageStatusInteractor through ChatModule.provideUpdateMessageStatusInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideUpdateMessageStatusInteractorFactory implements Factory<UpdateMessageStatusInteractor> {
  private final ChatModule module;

  private final Provider<ChatRepository> chatRepositoryIProvider;

  public ProvideUpdateMessageStatusInteractorFactory(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    this.module = module;
    this.chatRepositoryIProvider = chatRepositoryIProvider;
  }

  @Override
  public UpdateMessageStatusInteractor get() {
    // The ChatRepository provider is queried on every call before the module method runs. A null
    // interactor throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateMessageStatusInteractor(chatRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateMessageStatusInteractor> create(ChatModule module, Provider<ChatRepository> chatRepositoryIProvider) {
    return new ProvideUpdateMessageStatusInteractorFactory(module, chatRepositoryIProvider);
  }
}
