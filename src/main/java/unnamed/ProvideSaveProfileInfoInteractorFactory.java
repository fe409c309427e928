/*
 * Wraps ProfileInfoModule.provideSaveProfileInfoInteractor as a Factory that builds the interactor
 * from a UserRepository resolved on each get. ProvideProfileFieldEditPresenterFactory takes a
 * provider of this interactor type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SaveProfileInfoInteractor through ProfileInfoModule.provideSaveProfileInfoInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideSaveProfileInfoInteractorFactory implements Factory<SaveProfileInfoInteractor> {
  private final ProfileInfoModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * No validation of the arguments; a null module or provider throws NullPointerException once get
   * runs.
   */
  public ProvideSaveProfileInfoInteractorFactory(ProfileInfoModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public SaveProfileInfoInteractor get() {
    // A null interactor from the module is turned by checkNotNull into a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideSaveProfileInfoInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveProfileInfoInteractor> create(ProfileInfoModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideSaveProfileInfoInteractorFactory(module, userRepositoryIProvider);
  }
}
