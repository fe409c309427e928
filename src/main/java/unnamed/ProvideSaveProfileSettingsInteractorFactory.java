/*
 * Wraps MyProfileModule.provideSaveProfileSettingsInteractor as a Factory that builds the
 * interactor from a UserRepository resolved on each get. Providers of this interactor type are
 * taken by ProvideProfileEditPresenterFactory and ProvideProfileLocationPresenterFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SaveProfileSettingsInteractor through
 * MyProfileModule.provideSaveProfileSettingsInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideSaveProfileSettingsInteractorFactory implements Factory<SaveProfileSettingsInteractor> {
  private final MyProfileModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * Stores both arguments unchecked; a null one fails with NullPointerException at the first get.
   */
  public ProvideSaveProfileSettingsInteractorFactory(MyProfileModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public SaveProfileSettingsInteractor get() {
    // The repository is fetched on this call before the module runs; a null interactor makes
    // checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSaveProfileSettingsInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveProfileSettingsInteractor> create(MyProfileModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideSaveProfileSettingsInteractorFactory(module, userRepositoryIProvider);
  }
}
