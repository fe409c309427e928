/*
 * Adapts MyProfileModule's provider method to Dagger's Factory interface. The class name says my
 * profile, but the product is a LoadCurrentUserInteractor, the type
 * ProvideCheckAuthTokenActualityInteractorFactory asks for.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadCurrentUserInteractor through MyProfileModule.provideLoadMyProfileInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideLoadMyProfileInteractorFactory implements Factory<LoadCurrentUserInteractor> {
  private final MyProfileModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * There are no null checks, so a null argument surfaces only in get.
   */
  public ProvideLoadMyProfileInteractorFactory(MyProfileModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public LoadCurrentUserInteractor get() {
    // The user repository is resolved on every call, and a null interactor throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadMyProfileInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadCurrentUserInteractor> create(MyProfileModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideLoadMyProfileInteractorFactory(module, userRepositoryIProvider);
  }
}
