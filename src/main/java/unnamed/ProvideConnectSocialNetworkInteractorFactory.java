/*
 * Adapts ProfileEditModule's provider method to Dagger's Factory interface so that a
 * ConnectSocialInteractor can be built on demand from the user repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ConnectSocialInteractor through ProfileEditModule.provideConnectSocialNetworkInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideConnectSocialNetworkInteractorFactory implements Factory<ConnectSocialInteractor> {
  private final ProfileEditModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * There are no null checks, so a null module or provider fails only when get is first called.
   */
  public ProvideConnectSocialNetworkInteractorFactory(ProfileEditModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public ConnectSocialInteractor get() {
    // The repository is resolved before the module is called, so a failing repository provider
    // stops the module from running at all.
    return Preconditions.checkNotNull(
        module.provideConnectSocialNetworkInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectSocialInteractor> create(ProfileEditModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideConnectSocialNetworkInteractorFactory(module, userRepositoryIProvider);
  }
}
