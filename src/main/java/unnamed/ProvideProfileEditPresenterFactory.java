/*
 * Wraps ProfileEditModule.provideProfileEditPresenter as a Factory over seven dependency
 * providers. The constructor or create stores them with the module. Each get asks every provider
 * in turn and passes the results straight to the module method, then checks the result for null
 * before it reaches the caller. With seven parameters, the argument order in get must match the
 * module signature exactly. The field holding the UserSettingsStore provider is named
 * settingRepositoryProvider, so go by the declared types when matching arguments to parameters.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProfileEditPresenter through ProfileEditModule.provideProfileEditPresenter from fresh provider
 * values on every get. Nothing is cached.
 */
public final class ProvideProfileEditPresenterFactory implements Factory<ProfileEditPresenter> {
  private final ProfileEditModule module;

  private final Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider;

  private final Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider;

  private final Provider<ConnectSocialInteractor> connectSocialNetworkInteractorProvider;

  private final Provider<UserStateBus> userStatesBusProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  private final Provider<TokenRepository> tokenRepositoryIProvider;

  /**
   * Supplies the UserSettingsStore passed last to the module, despite the repository wording of
   * the field name.
   */
  private final Provider<UserSettingsStore> settingRepositoryProvider;

  /**
   * Each argument is assigned to the field of the same name with no null check; a null surfaces as
   * a NullPointerException on the first get.
   */
  public ProvideProfileEditPresenterFactory(ProfileEditModule module, Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider, Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider, Provider<ConnectSocialInteractor> connectSocialNetworkInteractorProvider, Provider<UserStateBus> userStatesBusProvider, Provider<UserRepository> userRepositoryIProvider, Provider<TokenRepository> tokenRepositoryIProvider, Provider<UserSettingsStore> settingRepositoryProvider) {
    this.module = module;
    this.saveProfileSettingsInteractorProvider = saveProfileSettingsInteractorProvider;
    this.loadMyProfileInteractorProvider = loadMyProfileInteractorProvider;
    this.connectSocialNetworkInteractorProvider = connectSocialNetworkInteractorProvider;
    this.userStatesBusProvider = userStatesBusProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
    this.tokenRepositoryIProvider = tokenRepositoryIProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    // Arguments are evaluated left to right, so the save interactor's provider is queried first
    // and the settings store's provider last; a null presenter makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileEditPresenter(saveProfileSettingsInteractorProvider.get(), loadMyProfileInteractorProvider.get(), connectSocialNetworkInteractorProvider.get(), userStatesBusProvider.get(), userRepositoryIProvider.get(), tokenRepositoryIProvider.get(), settingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileEditPresenter> create(ProfileEditModule module, Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider, Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider, Provider<ConnectSocialInteractor> connectSocialNetworkInteractorProvider, Provider<UserStateBus> userStatesBusProvider, Provider<UserRepository> userRepositoryIProvider, Provider<TokenRepository> tokenRepositoryIProvider, Provider<UserSettingsStore> settingRepositoryProvider) {
    return new ProvideProfileEditPresenterFactory(module, saveProfileSettingsInteractorProvider, loadMyProfileInteractorProvider, connectSocialNetworkInteractorProvider, userStatesBusProvider, userRepositoryIProvider, tokenRepositoryIProvider, settingRepositoryProvider);
  }
}
