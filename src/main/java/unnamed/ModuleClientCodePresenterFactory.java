/*
 * Dagger factory that makes a ClientCodePresenter by passing one value from each of two providers
 * to ClientCodeInteractorModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ClientCodePresenter through ClientCodeInteractorModule. The interactor and the repository come from
 * independent providers.
 */
public final class ModuleClientCodePresenterFactory implements Factory<ClientCodePresenter> {
  private final ClientCodeInteractorModule module;

  private final Provider<LoadClientCodeInteractor> loadClientCodeInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleClientCodePresenterFactory(
      ClientCodeInteractorModule module,
      Provider<LoadClientCodeInteractor> loadClientCodeInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null module or provider is
    // kept and fails with a NullPointerException when get() runs.
    assert module != null;
    this.module = module;
    assert loadClientCodeInteractorProvider != null;
    this.loadClientCodeInteractorProvider = loadClientCodeInteractorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClientCodePresenter get() {
    // Both providers are queried on every call, interactor first, then repository. A null result
    // from the module throws rather than being returned.
    return Preconditions.checkNotNull(
        module.provideClientCodePresenter(
            loadClientCodeInteractorProvider.get(),
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the returned factory does not cache its result.
   */
  public static Factory<ClientCodePresenter> create(
      ClientCodeInteractorModule module,
      Provider<LoadClientCodeInteractor> loadClientCodeInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleClientCodePresenterFactory(module, loadClientCodeInteractorProvider, userRepositoryProvider);
  }
}
