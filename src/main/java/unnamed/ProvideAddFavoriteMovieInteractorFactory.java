/*
 * Adapts MediaInteractorModule's favorite-movie provider method to Dagger's Factory interface;
 * get() yields each AddFavoriteMovieInteractor and create() joins the module to its repository
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AddFavoriteMovieInteractor through
 * MediaInteractorModule.provideAddFavoriteMovieInteractor from fresh provider values on every
 * get. Nothing is cached.
 */
public final class ProvideAddFavoriteMovieInteractorFactory implements Factory<AddFavoriteMovieInteractor> {
  private final MediaInteractorModule module;

  private final Provider<MediaRepository> mediaRepositoryIProvider;

  public ProvideAddFavoriteMovieInteractorFactory(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    this.module = module;
    this.mediaRepositoryIProvider = mediaRepositoryIProvider;
  }

  @Override
  public AddFavoriteMovieInteractor get() {
    // The repository provider is asked once per get, so whether interactors share one
    // MediaRepository follows its binding; a null interactor from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAddFavoriteMovieInteractor(mediaRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFavoriteMovieInteractor> create(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    return new ProvideAddFavoriteMovieInteractorFactory(module, mediaRepositoryIProvider);
  }
}
