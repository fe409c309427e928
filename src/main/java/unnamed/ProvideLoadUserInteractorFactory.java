/*
 * Adapts ChatModule's provider method to Dagger's Factory interface, building a LoadUserInteractor
 * from the user repository. ProvideChatPresenterFactory takes this type as one of its inputs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LoadUserInteractor through ChatModule.provideLoadUserInteractor from fresh provider
 * values on every get. Nothing is cached.
 */
public final class ProvideLoadUserInteractorFactory implements Factory<LoadUserInteractor> {
  private final ChatModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  public ProvideLoadUserInteractorFactory(ChatModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public LoadUserInteractor get() {
    // The repository is resolved anew on each call, and a null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideLoadUserInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadUserInteractor> create(ChatModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideLoadUserInteractorFactory(module, userRepositoryIProvider);
  }
}
