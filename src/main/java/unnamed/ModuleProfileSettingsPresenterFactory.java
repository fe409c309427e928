package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProfileSettingsPresenter through ServiceModule2. The use case and the UserRepository
 * come from separate providers, each queried on its own.
 */
public final class ModuleProfileSettingsPresenterFactory implements Factory<ProfileSettingsPresenter> {
  private final ProfileInteractorModule module;

  private final Provider<SaveProfileSettingsInteractor> updateProfileUseCaseProvider;

  private final Provider<UserStateBus> dependencyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleProfileSettingsPresenterFactory(
      ProfileInteractorModule module,
      Provider<SaveProfileSettingsInteractor> updateProfileUseCaseProvider,
      Provider<UserStateBus> dependencyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider first fails when
    // get() is called.
    assert module != null;
    this.module = module;
    assert updateProfileUseCaseProvider != null;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileSettingsPresenter get() {
    // Each call queries every provider once, in parameter order. A null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProfileSettingsPresenter(
            updateProfileUseCaseProvider.get(),
            dependencyProvider.get(),
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileSettingsPresenter> create(
      ProfileInteractorModule module,
      Provider<SaveProfileSettingsInteractor> updateProfileUseCaseProvider,
      Provider<UserStateBus> dependencyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleProfileSettingsPresenterFactory(module, updateProfileUseCaseProvider, dependencyProvider, userRepositoryProvider);
  }
}
