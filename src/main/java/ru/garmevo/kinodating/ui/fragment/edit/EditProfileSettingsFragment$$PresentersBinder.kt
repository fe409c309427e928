/*
 * Supplies the fragment's single presenter field to the MVP binder. getPresenterFields returns one
 * descriptor for mEditProfileSettingPresenter with PresenterType.LOCAL. Its providePresenter hands
 * out the Dagger-injected presenter that the fragment already holds. Its bind writes a presenter
 * back into that fragment field.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import unnamed.ProfileEditPresenter
import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `EditProfileSettingsFragment$$PresentersBinder` : PresenterBinder<EditProfileSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EditProfileSettingsFragment>> {
        val presenters =  ArrayList<PresenterField<EditProfileSettingsFragment>>()
        presenters.add(mEditProfileSettingPresenterBinder())
        return presenters
    }

    inner class mEditProfileSettingPresenterBinder: PresenterField<EditProfileSettingsFragment> (
            "mEditProfileSettingPresenter",
            PresenterType.LOCAL,
             null,
            ProfileEditPresenter::class.java) {

        override fun bind(fragment: EditProfileSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast throws for any presenter that is not a ProfileEditPresenter.
            fragment.mEditProfileSettingPresenter = presenter as ProfileEditPresenter
        }

        override fun providePresenter(fragment: EditProfileSettingsFragment): MvpPresenter<*>
            = fragment.providePresenter()
    }
}
