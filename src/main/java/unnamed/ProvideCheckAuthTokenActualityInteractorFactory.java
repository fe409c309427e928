/*
 * Adapts AuthInteractorModule's provider method to Dagger's Factory interface for the
 * token-actuality interactor. That interactor depends on a registration repository, a current-user
 * loading interactor, and the token and user repositories. Two field names differ from their
 * types: tokenCloudRepositoryProvider holds a RegistrationRepository provider and
 * loadMyProfileInteractorProvider holds a LoadCurrentUserInteractor provider, so go by the
 * declared types when rewiring.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a CheckAuthTokenActualityInteractor through
 * AuthInteractorModule.provideCheckAuthTokenActualityInteractor from fresh provider values on
 * every get. Nothing is cached.
 */
public final class ProvideCheckAuthTokenActualityInteractorFactory implements Factory<CheckAuthTokenActualityInteractor> {
  private final AuthInteractorModule module;

  private final Provider<RegistrationRepository> tokenCloudRepositoryProvider;

  private final Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider;

  private final Provider<TokenRepository> tokenRepositoryIProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * Stores the providers without null checks, so a null argument surfaces only as a
   * NullPointerException when get runs.
   */
  public ProvideCheckAuthTokenActualityInteractorFactory(AuthInteractorModule module, Provider<RegistrationRepository> tokenCloudRepositoryProvider, Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider, Provider<TokenRepository> tokenRepositoryIProvider, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.tokenCloudRepositoryProvider = tokenCloudRepositoryProvider;
    this.loadMyProfileInteractorProvider = loadMyProfileInteractorProvider;
    this.tokenRepositoryIProvider = tokenRepositoryIProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public CheckAuthTokenActualityInteractor get() {
    // Arguments are evaluated left to right, so the registration repository is resolved first and
    // the user repository last. One input is itself an interactor, the type that
    // ProvideLoadMyProfileInteractorFactory builds.
    return Preconditions.checkNotNull(
        module.provideCheckAuthTokenActualityInteractor(tokenCloudRepositoryProvider.get(), loadMyProfileInteractorProvider.get(), tokenRepositoryIProvider.get(), userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckAuthTokenActualityInteractor> create(AuthInteractorModule module, Provider<RegistrationRepository> tokenCloudRepositoryProvider, Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider, Provider<TokenRepository> tokenRepositoryIProvider, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideCheckAuthTokenActualityInteractorFactory(module, tokenCloudRepositoryProvider, loadMyProfileInteractorProvider, tokenRepositoryIProvider, userRepositoryIProvider);
  }
}
