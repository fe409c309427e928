/*
 * Injects a ProfileFragment with a UserProfilePresenter in mProfilePresenter and a UserRepository
 * in userRepository. Both providers are final and are set once, by the constructor or by create.
 * injectMembers reads them only after confirming the fragment is not null.
 */
package ru.garmevo.kinodating.ui.fragment.main;

import javax.inject.Provider;
import unnamed.UserProfilePresenter;
import dagger.MembersInjector;
import unnamed.UserRepository;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<UserProfilePresenter> mProfilePresenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<UserProfilePresenter> mProfilePresenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mProfilePresenterProvider = mProfilePresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<UserProfilePresenter> mProfilePresenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileFragment_MembersInjector(mProfilePresenterProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is resolved before the repository, so if the presenter provider throws,
    // userRepository is left untouched.
    instance.mProfilePresenter = mProfilePresenterProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }
}
