package ru.garmevo.kinodating.ui.fragment.edit

import unnamed.ProfileEditPresenter
import unnamed.ue
import unnamed.uh
import unnamed.ul
import unnamed.um

class `EditProfileSettingsFragment$$PresentersBinder` : uh<EditProfileSettingsFragment>() {
    /**
     * Only the mEditProfileSettingPresenter field is bound.
     */
    override fun getPresenterFields(): MutableList<ul<EditProfileSettingsFragment>> {
        val presenters =  ArrayList<ul<EditProfileSettingsFragment>>()
        presenters.add(mEditProfileSettingPresenterBinder())
        return presenters
    }

    /**
     * The name string has to match the fragment's field name, mEditProfileSettingPresenter.
     */
    inner class mEditProfileSettingPresenterBinder: ul<EditProfileSettingsFragment> (
            "mEditProfileSettingPresenter",
            um.LOCAL,
             null,
            ProfileEditPresenter::class.java) {

        override fun bind(fragment: EditProfileSettingsFragment, presenter: ue<*>) {
            fragment.mEditProfileSettingPresenter = presenter as ProfileEditPresenter
        }

        /**
         * The presenter is the instance already injected into the fragment.
         */
        override fun providePresenter(fragment: EditProfileSettingsFragment): ue<*>
            = fragment.providePresenter()
    }
}
