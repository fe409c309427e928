/*
 * Supplies a SaveProfileInteractor from one UserRepository value through a module method named for
 * setting the avatar. The class name follows that method rather than the returned type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SaveProfileInteractor through ProfileModule.provideSetProfileAvatarInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideSetProfileAvatarInteractorFactory implements Factory<SaveProfileInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideSetProfileAvatarInteractorFactory(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveProfileInteractor get() {
    // Each call resolves the repository and calls the module again. A null return is turned into
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSetProfileAvatarInteractor(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveProfileInteractor> create(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    return new ProvideSetProfileAvatarInteractorFactory(module, userRepositoryProvider);
  }
}
