/*
 * Wraps ProfileModule.provideRemoveFavoriteMovieInteractor as a Factory, building the interactor
 * from a MediaRepository resolved on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RemoveFavoriteMovieInteractor through
 * ProfileModule.provideRemoveFavoriteMovieInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideRemoveFavoriteMovieInteractorFactory implements Factory<RemoveFavoriteMovieInteractor> {
  private final ProfileModule module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Stores the arguments unchecked, so a null module or provider fails with NullPointerException
   * at the first get.
   */
  public ProvideRemoveFavoriteMovieInteractorFactory(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public RemoveFavoriteMovieInteractor get() {
    // The MediaRepository is resolved before the module call; if the module returns null,
    // checkNotNull throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRemoveFavoriteMovieInteractor(mediaRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveFavoriteMovieInteractor> create(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    return new ProvideRemoveFavoriteMovieInteractorFactory(module, mediaRepositoryProvider);
  }
}
