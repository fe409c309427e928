/*
 * Dagger factory whose get() returns a SaveProfileSettingsInteractor from
 * ProfileInteractorModule.provideSaveProfileSettingsInteractor, built from one UserRepository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls ProfileInteractorModule.provideSaveProfileSettingsInteractor on every get() and keeps no result.
 */
public final class ModuleUpdateProfileUseCaseFactory implements Factory<SaveProfileSettingsInteractor> {
  private final ProfileInteractorModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleUpdateProfileUseCaseFactory(
      ProfileInteractorModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null argument shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveProfileSettingsInteractor get() {
    // Queries the repository provider on each call and throws if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSaveProfileSettingsInteractor(
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor; the factory holds no created instance.
   */
  public static Factory<SaveProfileSettingsInteractor> create(
      ProfileInteractorModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleUpdateProfileUseCaseFactory(module, userRepositoryProvider);
  }
}
