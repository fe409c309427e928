package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an AuthPresenter through AppModule.provideAuthPresenter. Nothing is cached, so every
 * get() returns whatever the module makes from fresh provider values.
 */
public final class ModuleAuthPresenterFactory implements Factory<AuthPresenter> {
  private final AuthInteractorModule module;

  private final Provider<GetAppTokenInteractor> dependency3Provider;

  private final Provider<UserSettingsStore> userSettingsStoreProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CheckAuthTokenActualityInteractor> dependency2Provider;

  public ModuleAuthPresenterFactory(
      AuthInteractorModule module,
      Provider<GetAppTokenInteractor> dependency3Provider,
      Provider<UserSettingsStore> userSettingsStoreProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CheckAuthTokenActualityInteractor> dependency2Provider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, inside get().
    assert module != null;
    this.module = module;
    assert dependency3Provider != null;
    this.dependency3Provider = dependency3Provider;
    assert userSettingsStoreProvider != null;
    this.userSettingsStoreProvider = userSettingsStoreProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert dependency2Provider != null;
    this.dependency2Provider = dependency2Provider;
  }

  @Override
  public AuthPresenter get() {
    // Providers are queried in parameter order. A null from the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthPresenter(
            dependency3Provider.get(),
            userSettingsStoreProvider.get(),
            tokenRepositoryProvider.get(),
            dependency2Provider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthPresenter> create(
      AuthInteractorModule module,
      Provider<GetAppTokenInteractor> dependency3Provider,
      Provider<UserSettingsStore> userSettingsStoreProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CheckAuthTokenActualityInteractor> dependency2Provider) {
    return new ModuleAuthPresenterFactory(module, dependency3Provider, userSettingsStoreProvider, tokenRepositoryProvider, dependency2Provider);
  }
}
