/*
 * Dagger factory that makes a new AuthPresenter by calling
 * AuthInteractorModule.provideAuthPresenter with one value from each of four providers. Nothing is
 * stored between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AuthPresenter through AuthInteractorModule.provideAuthPresenter. Nothing is cached, so every
 * get() returns whatever the module makes from fresh provider values.
 */
public final class ModuleAuthPresenterFactory implements Factory<AuthPresenter> {
  /**
   * The module instance whose provider method does the actual construction.
   */
  private final AuthInteractorModule module;

  private final Provider<GetAppTokenInteractor> getAppTokenInteractorProvider;

  private final Provider<UserSettingsStore> userSettingsStoreProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CheckAuthTokenActualityInteractor> checkAuthTokenActualityInteractorProvider;

  public ModuleAuthPresenterFactory(
      AuthInteractorModule module,
      Provider<GetAppTokenInteractor> getAppTokenInteractorProvider,
      Provider<UserSettingsStore> userSettingsStoreProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CheckAuthTokenActualityInteractor> checkAuthTokenActualityInteractorProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null module or
    // provider is stored as is and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert getAppTokenInteractorProvider != null;
    this.getAppTokenInteractorProvider = getAppTokenInteractorProvider;
    assert userSettingsStoreProvider != null;
    this.userSettingsStoreProvider = userSettingsStoreProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert checkAuthTokenActualityInteractorProvider != null;
    this.checkAuthTokenActualityInteractorProvider = checkAuthTokenActualityInteractorProvider;
  }

  @Override
  public AuthPresenter get() {
    // Each call asks all four providers for a value, in argument order, and then calls the module.
    // If the module returns null, get() throws with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideAuthPresenter(
            getAppTokenInteractorProvider.get(),
            userSettingsStoreProvider.get(),
            tokenRepositoryProvider.get(),
            checkAuthTokenActualityInteractorProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it adds no caching or scoping of its own.
   */
  public static Factory<AuthPresenter> create(
      AuthInteractorModule module,
      Provider<GetAppTokenInteractor> getAppTokenInteractorProvider,
      Provider<UserSettingsStore> userSettingsStoreProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CheckAuthTokenActualityInteractor> checkAuthTokenActualityInteractorProvider) {
    return new ModuleAuthPresenterFactory(module, getAppTokenInteractorProvider, userSettingsStoreProvider, tokenRepositoryProvider, checkAuthTokenActualityInteractorProvider);
  }
}
