/*
 * Adapts ProfileModule's image interactor method to Dagger's Factory interface; get() returns each
 * AddImageInteractor and create() joins the module to its UserRepository provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a AddImageInteractor through ProfileModule.provideAddImageInteractor from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideAddImageInteractorFactory implements Factory<AddImageInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideAddImageInteractorFactory(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddImageInteractor get() {
    // The UserRepository is fetched on every call, so whether interactors share one depends on its
    // binding; a null interactor from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAddImageInteractor(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddImageInteractor> create(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    return new ProvideAddImageInteractorFactory(module, userRepositoryProvider);
  }
}
