/*
 * Adapts MediaInteractorModule's provider method to Dagger's Factory interface, so the graph
 * obtains an AddDesiredMovieInteractor by calling get(); create() is the static entry point that
 * pairs the module with its repository provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AddDesiredMovieInteractor through
 * MediaInteractorModule.provideAddDesiredMovieInteractor from fresh provider values on every
 * get. Nothing is cached.
 */
public final class ProvideAddDesiredMovieInteractorFactory implements Factory<AddDesiredMovieInteractor> {
  private final MediaInteractorModule module;

  private final Provider<MediaRepository> mediaRepositoryIProvider;

  public ProvideAddDesiredMovieInteractorFactory(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    this.module = module;
    this.mediaRepositoryIProvider = mediaRepositoryIProvider;
  }

  @Override
  public AddDesiredMovieInteractor get() {
    // The MediaRepository is resolved per call, so its own binding decides sharing; a null
    // interactor throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAddDesiredMovieInteractor(mediaRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddDesiredMovieInteractor> create(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    return new ProvideAddDesiredMovieInteractorFactory(module, mediaRepositoryIProvider);
  }
}
