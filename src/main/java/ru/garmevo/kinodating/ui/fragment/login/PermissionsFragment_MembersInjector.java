/*
 * Supplies a PermissionsFragment with a ProfileLocationPresenter in its mPermissionsPresenter
 * field. The provider is captured at construction and called once per injectMembers.
 */
package ru.garmevo.kinodating.ui.fragment.login;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.ProfileLocationPresenter;

public final class PermissionsFragment_MembersInjector implements MembersInjector<PermissionsFragment> {
  private final Provider<ProfileLocationPresenter> mPermissionsPresenterProvider;

  public PermissionsFragment_MembersInjector(
      Provider<ProfileLocationPresenter> mPermissionsPresenterProvider) {
    this.mPermissionsPresenterProvider = mPermissionsPresenterProvider;
  }

  public static MembersInjector<PermissionsFragment> create(
      Provider<ProfileLocationPresenter> mPermissionsPresenterProvider) {
    return new PermissionsFragment_MembersInjector(mPermissionsPresenterProvider);
  }

  @Override
  public void injectMembers(PermissionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so mPermissionsPresenter must be accessible from this package,
    // and any earlier value is replaced on each injection.
    instance.mPermissionsPresenter = mPermissionsPresenterProvider.get();
  }
}
