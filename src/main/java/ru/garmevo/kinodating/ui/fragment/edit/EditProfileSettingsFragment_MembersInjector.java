/*
 * Injects an EditProfileSettingsFragment with a ProfileEditPresenter in
 * mEditProfileSettingPresenter and a UserSettingsStore in mSettingRepository. Both providers are
 * kept as final fields from construction and are asked for values only when injectMembers runs. As
 * a result, one injector can fill many fragment instances, and each gets the provider's result at
 * that moment.
 */
package ru.garmevo.kinodating.ui.fragment.edit;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.ProfileEditPresenter;
import unnamed.UserSettingsStore;

public final class EditProfileSettingsFragment_MembersInjector implements MembersInjector<EditProfileSettingsFragment> {
  private final Provider<ProfileEditPresenter> mEditProfileSettingPresenterProvider;

  private final Provider<UserSettingsStore> mSettingRepositoryProvider;

  public EditProfileSettingsFragment_MembersInjector(
      Provider<ProfileEditPresenter> mEditProfileSettingPresenterProvider,
      Provider<UserSettingsStore> mSettingRepositoryProvider) {
    this.mEditProfileSettingPresenterProvider = mEditProfileSettingPresenterProvider;
    this.mSettingRepositoryProvider = mSettingRepositoryProvider;
  }

  public static MembersInjector<EditProfileSettingsFragment> create(
      Provider<ProfileEditPresenter> mEditProfileSettingPresenterProvider,
      Provider<UserSettingsStore> mSettingRepositoryProvider) {
    // Equivalent to the constructor; both providers are passed through in the same order,
    // presenter then settings store.
    return new EditProfileSettingsFragment_MembersInjector(mEditProfileSettingPresenterProvider, mSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(EditProfileSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditProfileSettingPresenter = mEditProfileSettingPresenterProvider.get();
    // Assigned after the presenter, so if the settings store provider throws, only
    // mEditProfileSettingPresenter has been set.
    instance.mSettingRepository = mSettingRepositoryProvider.get();
  }
}
