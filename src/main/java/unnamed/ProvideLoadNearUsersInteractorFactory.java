/*
 * Adapts NearUsersModule's provider method to Dagger's Factory interface, building a
 * LoadNearUsersInteractor from the user repository. ProvideCardsSendPerformActionInteractorFactory
 * uses the same input with the same module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadNearUsersInteractor through NearUsersModule.provideLoadNearUsersInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideLoadNearUsersInteractorFactory implements Factory<LoadNearUsersInteractor> {
  private final NearUsersModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * There are no null checks, so a null module or provider fails only in get.
   */
  public ProvideLoadNearUsersInteractorFactory(NearUsersModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public LoadNearUsersInteractor get() {
    // A null interactor from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadNearUsersInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadNearUsersInteractor> create(NearUsersModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideLoadNearUsersInteractorFactory(module, userRepositoryIProvider);
  }
}
