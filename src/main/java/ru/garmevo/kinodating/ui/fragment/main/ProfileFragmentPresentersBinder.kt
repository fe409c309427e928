package ru.garmevo.kinodating.ui.fragment.main

import java.util.ArrayList

import unnamed.UserProfilePresenter
import unnamed.ue
import unnamed.uh
import unnamed.ul
import unnamed.um

class `ProfileFragment$$PresentersBinder` : uh<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<ul<ProfileFragment>> {
        val fields = ArrayList<ul<ProfileFragment>>()
        fields.add(mProfilePresenterBinder())
        return fields
    }

    /**
     * mProfilePresenter is the only presenter field bound, registered under um.LOCAL with a null
     * third argument.
     */
    inner class mProfilePresenterBinder : ul<ProfileFragment>(
            "mProfilePresenter",
            um.LOCAL,
            null,
            UserProfilePresenter::class.java as Class<out ue<*>>) {

        override fun bind(fragment: ProfileFragment, presenter: ue<*>) {
            // A presenter of another type throws ClassCastException here.
            fragment.mProfilePresenter =  presenter as UserProfilePresenter
        }

        /**
         * Delegates to providePresenter(), which returns the field itself.
         */
        override fun providePresenter(fragment: ProfileFragment) = fragment.providePresenter()
    }
}
