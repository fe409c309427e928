/*
 * Connects UserFilterFragment to its presenter for an MVP framework. It declares one local
 * presenter field of type ProfileSettingsPresenter, gets the presenter from the fragment's
 * providePresenter, and assigns it to mUserFilterPresenter.
 */
package ru.garmevo.kinodating.ui.fragment

import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.ProfileSettingsPresenter

class `UserFilterFragment$$PresentersBinder` : PresenterBinder<UserFilterFragment>() {

    override fun getPresenterFields() : MutableList<PresenterField<UserFilterFragment>> {
        return  mutableListOf<PresenterField<UserFilterFragment>>().apply {
            add(mUserFilterPresenterBinder())
        }
    }

    /**
     * Describes the field by its property name, as a local presenter of class
     * ProfileSettingsPresenter.
     */
    inner class mUserFilterPresenterBinder : PresenterField<UserFilterFragment>("mUserFilterPresenter", PresenterType.LOCAL, null, ProfileSettingsPresenter::class.java) {

        override fun bind(target: UserFilterFragment?, presenter: MvpPresenter<*>?) {
            // A null target, or a presenter of any other type, throws here.
            target!!.mUserFilterPresenter = presenter as ProfileSettingsPresenter
        }

        override fun providePresenter(target: UserFilterFragment?) : MvpPresenter<*> {
            return target!!.providePresenter()
        }
    }
}
