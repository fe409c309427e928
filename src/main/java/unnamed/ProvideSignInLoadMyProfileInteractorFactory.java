/*
 * Supplies LoadCurrentUserInteractor through AuthInteractorModule from one UserRepository value.
 * It mirrors ProvideSettingsLoadMyProfileInteractorFactory, which yields the same type through
 * ProfileEditModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadCurrentUserInteractor through AuthInteractorModule.provideLoadMyProfileInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideSignInLoadMyProfileInteractorFactory implements Factory<LoadCurrentUserInteractor> {
  private final AuthInteractorModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  public ProvideSignInLoadMyProfileInteractorFactory(AuthInteractorModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public LoadCurrentUserInteractor get() {
    // Queries the repository provider on every call and turns a null interactor into
    // NullPointerException, so callers get either an interactor or an exception.
    return Preconditions.checkNotNull(
        module.provideLoadMyProfileInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadCurrentUserInteractor> create(AuthInteractorModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideSignInLoadMyProfileInteractorFactory(module, userRepositoryIProvider);
  }
}
