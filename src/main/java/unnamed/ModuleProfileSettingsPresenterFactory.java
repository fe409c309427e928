/*
 * Dagger factory that makes a ProfileSettingsPresenter through ProfileInteractorModule from three
 * provider values: the save interactor, the user state bus and the user repository. Each get()
 * queries all three providers and builds a new presenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProfileSettingsPresenter through ProfileInteractorModule. The use case and the UserRepository
 * come from separate providers, each queried on its own.
 */
public final class ModuleProfileSettingsPresenterFactory implements Factory<ProfileSettingsPresenter> {
  private final ProfileInteractorModule module;

  private final Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider;

  private final Provider<UserStateBus> userStateBusProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleProfileSettingsPresenterFactory(
      ProfileInteractorModule module,
      Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider,
      Provider<UserStateBus> userStateBusProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks run only with assertions enabled. Without them, a null module or provider
    // is accepted here and causes a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert saveProfileSettingsInteractorProvider != null;
    this.saveProfileSettingsInteractorProvider = saveProfileSettingsInteractorProvider;
    assert userStateBusProvider != null;
    this.userStateBusProvider = userStateBusProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileSettingsPresenter get() {
    // Providers are called in argument order: interactor, then bus, then repository. The module's
    // result must be non-null, or this call throws.
    return Preconditions.checkNotNull(
        module.provideProfileSettingsPresenter(
            saveProfileSettingsInteractorProvider.get(),
            userStateBusProvider.get(),
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with no caching added.
   */
  public static Factory<ProfileSettingsPresenter> create(
      ProfileInteractorModule module,
      Provider<SaveProfileSettingsInteractor> saveProfileSettingsInteractorProvider,
      Provider<UserStateBus> userStateBusProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleProfileSettingsPresenterFactory(module, saveProfileSettingsInteractorProvider, userStateBusProvider, userRepositoryProvider);
  }
}
