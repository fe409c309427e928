/*
 * Wraps ProfileInfoModule.provideProfileFieldEditPresenter as a Factory. It keeps the module plus
 * providers for the save interactor, the user repository and the user state bus. Each get resolves
 * all three and passes them to the module, and a null presenter is turned into an exception rather
 * than returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProfileFieldEditPresenter through ProfileInfoModule.provideProfileFieldEditPresenter from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvideProfileFieldEditPresenterFactory implements Factory<ProfileFieldEditPresenter> {
  private final ProfileInfoModule module;

  private final Provider<SaveProfileInfoInteractor> saveProfileInfoInteractorProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  private final Provider<UserStateBus> userStateBusProvider;

  /**
   * Stores the arguments without validation; nulls fail later, inside get.
   */
  public ProvideProfileFieldEditPresenterFactory(ProfileInfoModule module, Provider<SaveProfileInfoInteractor> saveProfileInfoInteractorProvider, Provider<UserRepository> userRepositoryIProvider, Provider<UserStateBus> userStateBusProvider) {
    this.module = module;
    this.saveProfileInfoInteractorProvider = saveProfileInfoInteractorProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
    this.userStateBusProvider = userStateBusProvider;
  }

  @Override
  public ProfileFieldEditPresenter get() {
    // The providers are queried left to right in the module's parameter order; checkNotNull throws
    // NullPointerException with the message below on a null result.
    return Preconditions.checkNotNull(
        module.provideProfileFieldEditPresenter(saveProfileInfoInteractorProvider.get(), userRepositoryIProvider.get(), userStateBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFieldEditPresenter> create(ProfileInfoModule module, Provider<SaveProfileInfoInteractor> saveProfileInfoInteractorProvider, Provider<UserRepository> userRepositoryIProvider, Provider<UserStateBus> userStateBusProvider) {
    return new ProvideProfileFieldEditPresenterFactory(module, saveProfileInfoInteractorProvider, userRepositoryIProvider, userStateBusProvider);
  }
}
