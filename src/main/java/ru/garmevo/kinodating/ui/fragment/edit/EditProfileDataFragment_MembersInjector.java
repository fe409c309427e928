/*
 * Gives an EditProfileDataFragment its mEditProfileDataPresenter, typed as
 * ProfileFieldEditPresenter, by calling the stored provider each time injectMembers runs. Nothing
 * is resolved when the injector is created.
 */
package ru.garmevo.kinodating.ui.fragment.edit;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.ProfileFieldEditPresenter;

public final class EditProfileDataFragment_MembersInjector implements MembersInjector<EditProfileDataFragment> {
  private final Provider<ProfileFieldEditPresenter> mEditProfileDataPresenterProvider;

  public EditProfileDataFragment_MembersInjector(
      Provider<ProfileFieldEditPresenter> mEditProfileDataPresenterProvider) {
    this.mEditProfileDataPresenterProvider = mEditProfileDataPresenterProvider;
  }

  public static MembersInjector<EditProfileDataFragment> create(
      Provider<ProfileFieldEditPresenter> mEditProfileDataPresenterProvider) {
    return new EditProfileDataFragment_MembersInjector(mEditProfileDataPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileDataFragment instance) {
    // The null check comes first, so the provider is never called when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditProfileDataPresenter = mEditProfileDataPresenterProvider.get();
  }
}
