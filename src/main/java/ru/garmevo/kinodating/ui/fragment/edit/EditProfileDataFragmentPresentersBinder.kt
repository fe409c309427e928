/*
 * Links EditProfileDataFragment to its presenter. getPresenterFields returns a single field
 * descriptor: mEditProfileDataPresenter, of type LOCAL, with a null third argument, for class
 * ProfileFieldEditPresenter. The descriptor gets the instance from the fragment's providePresenter
 * and writes it into the fragment's lateinit field through bind.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.ProfileFieldEditPresenter

class `EditProfileDataFragment$$PresentersBinder` : PresenterBinder<EditProfileDataFragment>() {

    override fun getPresenterFields() : MutableList<PresenterField<EditProfileDataFragment>> {
        val fields = ArrayList<PresenterField<EditProfileDataFragment>>()
        fields.add(mEditProfileDataPresenterBinder())
        return fields
    }

    inner class mEditProfileDataPresenterBinder : PresenterField<EditProfileDataFragment>(
            "mEditProfileDataPresenter",
            PresenterType.LOCAL,
            null,
            ProfileFieldEditPresenter::class.java) {

        override fun bind(target: EditProfileDataFragment?, presenter: MvpPresenter<*>?) {
            // Needs a non-null target, and the cast throws for any presenter that is not a
            // ProfileFieldEditPresenter.
            target!!.mEditProfileDataPresenter = presenter as ProfileFieldEditPresenter
        }

        override fun providePresenter(delegate: EditProfileDataFragment?) = delegate!!.providePresenter()

    }
}
