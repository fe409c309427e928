/*
 * Connects PermissionsFragment to its ProfileLocationPresenter for a presenter framework. It
 * declares one presenter field, named after the fragment property, of local type with no tag, and
 * supplies the operations that read and set it.
 */
package ru.garmevo.kinodating.ui.fragment.login

import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.ProfileLocationPresenter

class `PermissionsFragment$$PresentersBinder` : PresenterBinder<PermissionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PermissionsFragment>> {
        return mutableListOf(
            mPermissionsPresenterBinder()
        )
    }

    inner class mPermissionsPresenterBinder : PresenterField<PermissionsFragment>(
        "mPermissionsPresenter",
        PresenterType.LOCAL,
        null,
        ProfileLocationPresenter::class.java
    ) {

        /**
         * Gets the presenter from the fragment's accessor, which throws if the field is still
         * unset.
         */
        override fun providePresenter(delegate: PermissionsFragment): MvpPresenter<*> {
            return delegate.providePresenter()
        }

        /**
         * The cast throws ClassCastException if a presenter of another type is passed.
         */
        override fun bind(delegate: PermissionsFragment, presenter: MvpPresenter<*>) {
            delegate.mPermissionsPresenter = presenter as ProfileLocationPresenter
        }

    }

}
