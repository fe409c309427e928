/*
 * Wraps MyProfileModule.provideProfileLocationPresenter as a Factory over five providers: the load
 * and save interactors, an RxLocation, the settings store and the user repository. Each get
 * resolves them all and passes them to the module, rejecting a null presenter. The module and
 * every provider are kept for the factory's lifetime and reused on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProfileLocationPresenter through MyProfileModule.provideProfileLocationPresenter from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideProfileLocationPresenterFactory implements Factory<ProfileLocationPresenter> {
  private final MyProfileModule module;

  private final Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider;

  private final Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider;

  /**
   * Supplies the RxLocation passed third to the module; ProvideMyProfileRxLocationFactory builds
   * values of this type from a Context through the same MyProfileModule type.
   */
  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<UserSettingsStore> settingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * Plain field assignment with no checks; a null argument throws NullPointerException at the
   * first get.
   */
  public ProvideProfileLocationPresenterFactory(MyProfileModule module, Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider, Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider, Provider<RxLocation> rxLocationProvider, Provider<UserSettingsStore> settingRepositoryProvider, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.loadMyProfileInteractorProvider = loadMyProfileInteractorProvider;
    this.saveProfileSettingsInteractorProvider = saveProfileSettingsInteractorProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public ProfileLocationPresenter get() {
    // Arguments are evaluated left to right, load interactor first and user repository last; a
    // null presenter triggers checkNotNull's NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileLocationPresenter(loadMyProfileInteractorProvider.get(), saveProfileSettingsInteractorProvider.get(), rxLocationProvider.get(), settingRepositoryProvider.get(), userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileLocationPresenter> create(MyProfileModule module, Provider<LoadCurrentUserInteractor> loadMyProfileInteractorProvider, Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider, Provider<RxLocation> rxLocationProvider, Provider<UserSettingsStore> settingRepositoryProvider, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideProfileLocationPresenterFactory(module, loadMyProfileInteractorProvider, saveProfileSettingsInteractorProvider, rxLocationProvider, settingRepositoryProvider, userRepositoryIProvider);
  }
}
