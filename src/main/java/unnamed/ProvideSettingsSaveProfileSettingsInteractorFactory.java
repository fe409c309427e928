/*
 * Supplies SaveProfileSettingsInteractor through ProfileEditModule from a single UserRepository
 * value. Only the module and provider are kept between calls, and create is a thin wrapper over
 * the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SaveProfileSettingsInteractor through
 * ProfileEditModule.provideSaveProfileSettingsInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideSettingsSaveProfileSettingsInteractorFactory implements Factory<SaveProfileSettingsInteractor> {
  private final ProfileEditModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  public ProvideSettingsSaveProfileSettingsInteractorFactory(ProfileEditModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public SaveProfileSettingsInteractor get() {
    // The provider is consulted on each call, so this class shares no instance between calls. A
    // null interactor is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSaveProfileSettingsInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveProfileSettingsInteractor> create(ProfileEditModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideSettingsSaveProfileSettingsInteractorFactory(module, userRepositoryIProvider);
  }
}
