/*
 * Adapts MediaInteractorModule's search provider to Dagger's Factory interface. Despite the class
 * name, it produces a SearchCinemasInteractor built from the media repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SearchCinemasInteractor through MediaInteractorModule.provideSearchCinemasInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideCinemasUseCaseFactory implements Factory<SearchCinemasInteractor> {
  private final MediaInteractorModule module;

  private final Provider<MediaRepository> mediaRepositoryIProvider;

  public ProvideCinemasUseCaseFactory(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    this.module = module;
    this.mediaRepositoryIProvider = mediaRepositoryIProvider;
  }

  @Override
  public SearchCinemasInteractor get() {
    // The media repository is fetched fresh for each call, and a null interactor from the module
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchCinemasInteractor(mediaRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCinemasInteractor> create(MediaInteractorModule module, Provider<MediaRepository> mediaRepositoryIProvider) {
    return new ProvideCinemasUseCaseFactory(module, mediaRepositoryIProvider);
  }
}
