/*
 * Wraps ProfileModule.provideRemoveFavoriteCinemaInteractor as a Factory, turning a
 * MediaRepository resolved on each get into the interactor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RemoveFavoriteCinemaInteractor through
 * ProfileModule.provideRemoveFavoriteCinemaInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideRemoveFavoriteCinemaInteractorFactory implements Factory<RemoveFavoriteCinemaInteractor> {
  private final ProfileModule module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * The module and provider are assigned as given; a null either way only shows up as a
   * NullPointerException inside get.
   */
  public ProvideRemoveFavoriteCinemaInteractorFactory(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public RemoveFavoriteCinemaInteractor get() {
    // The repository is fetched from its provider on this call, then passed to the module; a null
    // interactor is replaced by a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRemoveFavoriteCinemaInteractor(mediaRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveFavoriteCinemaInteractor> create(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    return new ProvideRemoveFavoriteCinemaInteractorFactory(module, mediaRepositoryProvider);
  }
}
