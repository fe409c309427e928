/*
 * Adapts MatchModule's chat-list provider to Dagger's Factory interface. It builds the interactor
 * from the user and chat repositories, the same pair ProvideLoadMatchDataModelInteractorFactory
 * uses for a different module method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadChatsInteractor through MatchModule.provideLoadChatsListInteractor from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideLoadChatsListInteractorFactory implements Factory<LoadChatsInteractor> {
  private final MatchModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  private final Provider<ChatRepository> chatRepositoryIProvider;

  /**
   * The two providers have distinct types, so swapping them fails to compile. No null checks are
   * made.
   */
  public ProvideLoadChatsListInteractorFactory(MatchModule module, Provider<UserRepository> userRepositoryIProvider, Provider<ChatRepository> chatRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
    this.chatRepositoryIProvider = chatRepositoryIProvider;
  }

  @Override
  public LoadChatsInteractor get() {
    // The user repository is resolved before the chat repository, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoadChatsListInteractor(userRepositoryIProvider.get(), chatRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadChatsInteractor> create(MatchModule module, Provider<UserRepository> userRepositoryIProvider, Provider<ChatRepository> chatRepositoryIProvider) {
    return new ProvideLoadChatsListInteractorFactory(module, userRepositoryIProvider, chatRepositoryIProvider);
  }
}
