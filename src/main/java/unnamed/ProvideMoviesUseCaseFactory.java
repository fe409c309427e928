/*
 * Wraps MediaInteractorModule.provideSearchMoviesInteractor as a Factory. It holds the module and
 * one MediaRepository provider, and each get resolves the repository, passes it to the module and
 * refuses a null interactor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SearchMoviesInteractor through MediaInteractorModule.provideSearchMoviesInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideMoviesUseCaseFactory implements Factory<SearchMoviesInteractor> {
  private final MediaInteractorModule module;

  private final Provider<MediaRepository> mediaRepositoryIProvider;

  /**
   * Plain assignment with no null checks; a null module or provider fails with
   * NullPointerException at the first get.
   */
  public ProvideMoviesUseCaseFactory(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    this.module = module;
    this.mediaRepositoryIProvider = mediaRepositoryIProvider;
  }

  @Override
  public SearchMoviesInteractor get() {
    // A null interactor from the module becomes a NullPointerException carrying the message below,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideSearchMoviesInteractor(mediaRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchMoviesInteractor> create(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    return new ProvideMoviesUseCaseFactory(module, mediaRepositoryIProvider);
  }
}
