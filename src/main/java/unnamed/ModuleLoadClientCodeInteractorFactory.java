/*
 * Dagger factory that makes a LoadClientCodeInteractor from ClientCodeInteractorModule with one
 * UserRepository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a LoadClientCodeInteractor from ClientCodeInteractorModule on every get(), with a fresh
 * UserRepository lookup each time.
 */
public final class ModuleLoadClientCodeInteractorFactory implements Factory<LoadClientCodeInteractor> {
  private final ClientCodeInteractorModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ModuleLoadClientCodeInteractorFactory(
      ClientCodeInteractorModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // Enforced only with assertions enabled; otherwise a null argument surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadClientCodeInteractor get() {
    // The repository provider is queried on each call, and a null return from the module throws
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadClientCodeInteractor(
            userRepositoryProvider.get()
            ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain wrapper around the constructor.
   */
  public static Factory<LoadClientCodeInteractor> create(
      ClientCodeInteractorModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ModuleLoadClientCodeInteractorFactory(module, userRepositoryProvider);
  }
}
