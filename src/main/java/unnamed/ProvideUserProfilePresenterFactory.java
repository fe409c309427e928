/*
 * Supplies UserProfilePresenter by resolving thirteen providers and passing their values, in field
 * order, to ProfileModule.provideUserProfilePresenter. The thirteen are ten interactors, the user
 * repository and two buses. The constructor and create only store references, so no dependency is
 * touched until get(). Three of the interactor types taken here are the types produced by
 * ProvideUploadFileInteractorFactory, ProvideSetProfileAvatarInteractorFactory and
 * ProvideSendPerformActionInteractorFactory in this package.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserProfilePresenter through ProfileModule.provideUserProfilePresenter from fresh provider
 * values on every get. Nothing is cached.
 */
public final class ProvideUserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  /**
   * Module that builds the presenter. It is not null-checked, so a null module fails only when
   * get() dereferences it.
   */
  private final ProfileModule module;

  private final Provider<LoadProfileDataModelInteractor> loadProfileDataModelInteractorProvider;

  private final Provider<RemoveImageIdInteractor> removeImageIdInteractorProvider;

  /**
   * Typed as UploadMediaInteractor despite its upload-file name. That is the type
   * ProvideUploadFileInteractorFactory returns.
   */
  private final Provider<UploadMediaInteractor> uploadFileInteractorProvider;

  private final Provider<AddImageInteractor> addImageInteractorProvider;

  /**
   * Typed as SaveProfileInteractor, which is what ProvideSetProfileAvatarInteractorFactory
   * returns, so the field name follows that module method rather than its type.
   */
  private final Provider<SaveProfileInteractor> setProfileAvatarInteractorProvider;

  private final Provider<SendPerformActionInteractor> sendPerformActionInteractorProvider;

  private final Provider<PaymentStatusInteractor> paymentStatusInteractorProvider;

  private final Provider<RemoveDesiredMovieInteractor> removeDesiredMovieInteractorProvider;

  private final Provider<RemoveFavoriteMovieInteractor> removeFavoriteMovieInteractorProvider;

  private final Provider<RemoveFavoriteCinemaInteractor> removeFavoriteCinemaInteractorProvider;

  /**
   * UserRepository is also the input of several single-argument interactor factories in this
   * package. Whether this get() receives the same repository instance as those factories depends
   * on the provider, not on this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PerformActionBus> performActionBusProvider;

  /**
   * UserStateBus is also passed to SearchPresenter through ProvideSearchPresenterFactory.
   */
  private final Provider<UserStateBus> userStateBusProvider;

  /**
   * Stores all fourteen arguments as given, without null checks or provider calls. A null provider
   * therefore surfaces as NullPointerException only inside get().
   */
  public ProvideUserProfilePresenterFactory(ProfileModule module, Provider<LoadProfileDataModelInteractor> loadProfileDataModelInteractorProvider, Provider<RemoveImageIdInteractor> removeImageIdInteractorProvider, Provider<UploadMediaInteractor> uploadFileInteractorProvider, Provider<AddImageInteractor> addImageInteractorProvider, Provider<SaveProfileInteractor> setProfileAvatarInteractorProvider, Provider<SendPerformActionInteractor> sendPerformActionInteractorProvider, Provider<PaymentStatusInteractor> paymentStatusInteractorProvider, Provider<RemoveDesiredMovieInteractor> removeDesiredMovieInteractorProvider, Provider<RemoveFavoriteMovieInteractor> removeFavoriteMovieInteractorProvider, Provider<RemoveFavoriteCinemaInteractor> removeFavoriteCinemaInteractorProvider, Provider<UserRepository> userRepositoryProvider, Provider<PerformActionBus> performActionBusProvider, Provider<UserStateBus> userStateBusProvider) {
    this.module = module;
    this.loadProfileDataModelInteractorProvider = loadProfileDataModelInteractorProvider;
    this.removeImageIdInteractorProvider = removeImageIdInteractorProvider;
    this.uploadFileInteractorProvider = uploadFileInteractorProvider;
    this.addImageInteractorProvider = addImageInteractorProvider;
    this.setProfileAvatarInteractorProvider = setProfileAvatarInteractorProvider;
    this.sendPerformActionInteractorProvider = sendPerformActionInteractorProvider;
    this.paymentStatusInteractorProvider = paymentStatusInteractorProvider;
    this.removeDesiredMovieInteractorProvider = removeDesiredMovieInteractorProvider;
    this.removeFavoriteMovieInteractorProvider = removeFavoriteMovieInteractorProvider;
    this.removeFavoriteCinemaInteractorProvider = removeFavoriteCinemaInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.performActionBusProvider = performActionBusProvider;
    this.userStateBusProvider = userStateBusProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // The thirteen provider calls run left to right on every invocation. If, for example,
    // paymentStatusInteractorProvider throws, the remaining six providers are never called and no
    // presenter is built. A null presenter makes checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUserProfilePresenter(loadProfileDataModelInteractorProvider.get(), removeImageIdInteractorProvider.get(), uploadFileInteractorProvider.get(), addImageInteractorProvider.get(), setProfileAvatarInteractorProvider.get(), sendPerformActionInteractorProvider.get(), paymentStatusInteractorProvider.get(), removeDesiredMovieInteractorProvider.get(), removeFavoriteMovieInteractorProvider.get(), removeFavoriteCinemaInteractorProvider.get(), userRepositoryProvider.get(), performActionBusProvider.get(), userStateBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the instance typed as
   * Factory<UserProfilePresenter>.
   */
  public static Factory<UserProfilePresenter> create(ProfileModule module, Provider<LoadProfileDataModelInteractor> loadProfileDataModelInteractorProvider, Provider<RemoveImageIdInteractor> removeImageIdInteractorProvider, Provider<UploadMediaInteractor> uploadFileInteractorProvider, Provider<AddImageInteractor> addImageInteractorProvider, Provider<SaveProfileInteractor> setProfileAvatarInteractorProvider, Provider<SendPerformActionInteractor> sendPerformActionInteractorProvider, Provider<PaymentStatusInteractor> paymentStatusInteractorProvider, Provider<RemoveDesiredMovieInteractor> removeDesiredMovieInteractorProvider, Provider<RemoveFavoriteMovieInteractor> removeFavoriteMovieInteractorProvider, Provider<RemoveFavoriteCinemaInteractor> removeFavoriteCinemaInteractorProvider, Provider<UserRepository> userRepositoryProvider, Provider<PerformActionBus> performActionBusProvider, Provider<UserStateBus> userStateBusProvider) {
    return new ProvideUserProfilePresenterFactory(module, loadProfileDataModelInteractorProvider, removeImageIdInteractorProvider, uploadFileInteractorProvider, addImageInteractorProvider, setProfileAvatarInteractorProvider, sendPerformActionInteractorProvider, paymentStatusInteractorProvider, removeDesiredMovieInteractorProvider, removeFavoriteMovieInteractorProvider, removeFavoriteCinemaInteractorProvider, userRepositoryProvider, performActionBusProvider, userStateBusProvider);
  }
}
