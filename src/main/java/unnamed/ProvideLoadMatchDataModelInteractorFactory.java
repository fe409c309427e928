/*
 * Adapts MatchModule's match-data provider to Dagger's Factory interface, combining the user and
 * chat repositories into a LoadMatchDataModelInteractor. Its inputs match
 * ProvideLoadChatsListInteractorFactory, but the module method differs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadMatchDataModelInteractor through MatchModule.provideLoadMatchDataModelInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideLoadMatchDataModelInteractorFactory implements Factory<LoadMatchDataModelInteractor> {
  private final MatchModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  private final Provider<ChatRepository> chatRepositoryIProvider;

  /**
   * Stores the providers as given, without null checks, so a null one fails only when get runs.
   */
  public ProvideLoadMatchDataModelInteractorFactory(MatchModule module, Provider<UserRepository> userRepositoryIProvider, Provider<ChatRepository> chatRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
    this.chatRepositoryIProvider = chatRepositoryIProvider;
  }

  @Override
  public LoadMatchDataModelInteractor get() {
    // Arguments are evaluated left to right, user repository first. A null interactor from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadMatchDataModelInteractor(userRepositoryIProvider.get(), chatRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadMatchDataModelInteractor> create(MatchModule module, Provider<UserRepository> userRepositoryIProvider, Provider<ChatRepository> chatRepositoryIProvider) {
    return new ProvideLoadMatchDataModelInteractorFactory(module, userRepositoryIProvider, chatRepositoryIProvider);
  }
}
