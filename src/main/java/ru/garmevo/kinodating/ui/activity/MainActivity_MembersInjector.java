/*
 * Sets the two injectable fields of a MainActivity that already exists, such as one the system has
 * created. The constructor only keeps the providers; each injectMembers call asks both for values,
 * fragment injector first.
 */
package ru.garmevo.kinodating.ui.activity;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import unnamed.MainScreenPresenter;

/**
 * Fills fragmentInjector and mMainPresenter on an existing MainActivity. create builds the same injector as
 * the constructor.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Gives the dispatcher stored in fragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Supplies the MainScreenPresenter stored in mMainPresenter.
   */
  private final Provider<MainScreenPresenter> mMainPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainScreenPresenter> mMainPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainScreenPresenter> mMainPresenterProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target throws here, so neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs both fields to be non-private in MainActivity.
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.mMainPresenter = mMainPresenterProvider.get();
  }
}
