/*
 * Adapts ProfileModule's provider method to Dagger's Factory interface, combining a user
 * repository and a media repository into a LoadProfileDataModelInteractor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadProfileDataModelInteractor through
 * ProfileModule.provideLoadProfileDataModelInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideLoadProfileDataModelInteractorFactory implements Factory<LoadProfileDataModelInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * The two providers have different types, so a swapped argument fails to compile. Nulls are not
   * checked here and surface only in get.
   */
  public ProvideLoadProfileDataModelInteractorFactory(ProfileModule module, Provider<UserRepository> userRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public LoadProfileDataModelInteractor get() {
    // The user repository is resolved before the media repository on each call, and a null
    // interactor throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadProfileDataModelInteractor(userRepositoryProvider.get(), mediaRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadProfileDataModelInteractor> create(ProfileModule module, Provider<UserRepository> userRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider) {
    return new ProvideLoadProfileDataModelInteractorFactory(module, userRepositoryProvider, mediaRepositoryProvider);
  }
}
