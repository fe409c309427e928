/*
 * Sets the two injectable fields of a LoginActivity that already exists, such as one the system
 * has created. The constructor only keeps the providers, and each injectMembers call reads both,
 * so one injector serves every LoginActivity instance.
 */
package ru.garmevo.kinodating.ui.activity;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import unnamed.SettingsResetPresenter;

/**
 * Fills fragmentInjector and mLoginPresenter on an existing LoginActivity. create builds the same injector as
 * the constructor.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Gives the dispatcher stored in fragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies the SettingsResetPresenter stored in mLoginPresenter.
   */
  private final Provider<SettingsResetPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SettingsResetPresenter> mLoginPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SettingsResetPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(fragmentInjectorProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so neither can be private in LoginActivity.
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
