/*
 * Registers one local presenter field, so the presenter framework can get a UserProfilePresenter
 * from the fragment's providePresenter and inject it into mProfilePresenter through bind.
 */
package ru.garmevo.kinodating.ui.fragment.main

import java.util.ArrayList

import unnamed.UserProfilePresenter
import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragment>> {
        val fields = ArrayList<PresenterField<ProfileFragment>>()
        fields.add(mProfilePresenterBinder())
        return fields
    }

    inner class mProfilePresenterBinder : PresenterField<ProfileFragment>(
            "mProfilePresenter",
            PresenterType.LOCAL,
            null,
            UserProfilePresenter::class.java as Class<out MvpPresenter<*>>) {

        override fun bind(fragment: ProfileFragment, presenter: MvpPresenter<*>) {
            fragment.mProfilePresenter =  presenter as UserProfilePresenter
        }

        /**
         * Returns the fragment's current mProfilePresenter, so that field must already be set or
         * the lateinit read throws.
         */
        override fun providePresenter(fragment: ProfileFragment) = fragment.providePresenter()
    }
}
