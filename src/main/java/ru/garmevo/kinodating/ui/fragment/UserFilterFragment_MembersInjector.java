/*
 * Fills two fields of a UserFilterFragment: mUserFilterPresenter with a ProfileSettingsPresenter,
 * and userRepository with a UserRepository. The providers are stored when the injector is built
 * and resolved only inside injectMembers, with one get call per field, in the order the
 * assignments appear.
 */
package ru.garmevo.kinodating.ui.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.ProfileSettingsPresenter;
import unnamed.UserRepository;

public final class UserFilterFragment_MembersInjector implements MembersInjector<UserFilterFragment> {
  private final Provider<ProfileSettingsPresenter> mUserFilterPresenterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserFilterFragment_MembersInjector(
      Provider<ProfileSettingsPresenter> mUserFilterPresenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mUserFilterPresenterProvider = mUserFilterPresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserFilterFragment> create(
      Provider<ProfileSettingsPresenter> mUserFilterPresenterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserFilterFragment_MembersInjector(mUserFilterPresenterProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(UserFilterFragment instance) {
    // A null fragment is rejected before either provider is touched, so the failed call resolves
    // no dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserFilterPresenter = mUserFilterPresenterProvider.get();
    // Runs after the presenter assignment, so if this get throws, the fragment keeps the presenter
    // but gets no repository.
    instance.userRepository = userRepositoryProvider.get();
  }
}
