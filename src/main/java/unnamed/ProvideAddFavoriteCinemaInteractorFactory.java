/*
 * Adapts MediaInteractorModule's favorite-cinema provider method to Dagger's Factory interface;
 * the graph calls get() for each AddFavoriteCinemaInteractor, and create() pairs the module with
 * its repository provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AddFavoriteCinemaInteractor through
 * MediaInteractorModule.provideAddFavoriteCinemaInteractor from fresh provider values on every
 * get. Nothing is cached.
 */
public final class ProvideAddFavoriteCinemaInteractorFactory implements Factory<AddFavoriteCinemaInteractor> {
  private final MediaInteractorModule module;

  private final Provider<MediaRepository> mediaRepositoryIProvider;

  public ProvideAddFavoriteCinemaInteractorFactory(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    this.module = module;
    this.mediaRepositoryIProvider = mediaRepositoryIProvider;
  }

  @Override
  public AddFavoriteCinemaInteractor get() {
    // Whether interactors share one MediaRepository depends on that provider's binding, since it
    // is queried on every call; a null result from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAddFavoriteCinemaInteractor(mediaRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFavoriteCinemaInteractor> create(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    return new ProvideAddFavoriteCinemaInteractorFactory(module, mediaRepositoryIProvider);
  }
}
