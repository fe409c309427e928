/*
 * Wraps ProfileModule.provideRemoveDesiredMovieInteractor as a Factory whose get resolves a
 * MediaRepository and hands it to the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RemoveDesiredMovieInteractor through
 * ProfileModule.provideRemoveDesiredMovieInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideRemoveDesiredMovieInteractorFactory implements Factory<RemoveDesiredMovieInteractor> {
  private final ProfileModule module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * No null checks; a null module or provider throws NullPointerException once get runs.
   */
  public ProvideRemoveDesiredMovieInteractorFactory(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public RemoveDesiredMovieInteractor get() {
    // Takes the same MediaRepository provider type as the favorite cinema and favorite movie
    // removal factories; if the module returns null, checkNotNull throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideRemoveDesiredMovieInteractor(mediaRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveDesiredMovieInteractor> create(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    return new ProvideRemoveDesiredMovieInteractorFactory(module, mediaRepositoryProvider);
  }
}
