/*
 * Wraps ProfileModule.provideRemoveImageIdInteractor as a Factory. Unlike the three ProfileModule
 * removal factories for movies and cinemas, it depends on a UserRepository rather than a
 * MediaRepository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RemoveImageIdInteractor through ProfileModule.provideRemoveImageIdInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideRemoveImageIdInteractorFactory implements Factory<RemoveImageIdInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Assigns the module and provider without checks; a null one fails at get with
   * NullPointerException.
   */
  public ProvideRemoveImageIdInteractorFactory(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveImageIdInteractor get() {
    // Resolves the repository on this call and passes it to the module; a null interactor makes
    // checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRemoveImageIdInteractor(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveImageIdInteractor> create(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    return new ProvideRemoveImageIdInteractorFactory(module, userRepositoryProvider);
  }
}
