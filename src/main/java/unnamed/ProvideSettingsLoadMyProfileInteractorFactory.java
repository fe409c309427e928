/*
 * Supplies LoadCurrentUserInteractor through ProfileEditModule from one UserRepository value.
 * ProvideSignInLoadMyProfileInteractorFactory returns the same type through AuthInteractorModule,
 * so two modules can each yield this interactor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadCurrentUserInteractor through ProfileEditModule.provideLoadMyProfileInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideSettingsLoadMyProfileInteractorFactory implements Factory<LoadCurrentUserInteractor> {
  private final ProfileEditModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  public ProvideSettingsLoadMyProfileInteractorFactory(ProfileEditModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public LoadCurrentUserInteractor get() {
    // The repository provider is called once per get(), before the module method runs. A null
    // interactor throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadMyProfileInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadCurrentUserInteractor> create(ProfileEditModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideSettingsLoadMyProfileInteractorFactory(module, userRepositoryIProvider);
  }
}
