/*
 * Sets the mSignInPresenter field of a SignInFragment to an AuthPresenter taken from the held
 * provider whenever injectMembers is called.
 */
package ru.garmevo.kinodating.ui.fragment.login;

import unnamed.AuthPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AuthPresenter> mSignInPresenterProvider;

  public SignInFragment_MembersInjector(Provider<AuthPresenter> mSignInPresenterProvider) {
    this.mSignInPresenterProvider = mSignInPresenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<AuthPresenter> mSignInPresenterProvider) {
    return new SignInFragment_MembersInjector(mSignInPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Rejecting null here turns a missing fragment into an immediate exception with a fixed
    // message, instead of a failure at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSignInPresenter = mSignInPresenterProvider.get();
  }
}
