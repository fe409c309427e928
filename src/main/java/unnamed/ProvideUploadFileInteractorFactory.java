/*
 * Supplies UploadMediaInteractor from one MediaRepository value through
 * ProfileModule.provideUploadFileInteractor. The class name follows that method rather than the
 * returned type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UploadMediaInteractor through ProfileModule.provideUploadFileInteractor from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideUploadFileInteractorFactory implements Factory<UploadMediaInteractor> {
  private final ProfileModule module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public ProvideUploadFileInteractorFactory(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public UploadMediaInteractor get() {
    // Resolves the media repository on each call and rejects a null interactor with
    // NullPointerException, so null never reaches callers.
    return Preconditions.checkNotNull(
        module.provideUploadFileInteractor(mediaRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadMediaInteractor> create(ProfileModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    return new ProvideUploadFileInteractorFactory(module, mediaRepositoryProvider);
  }
}
