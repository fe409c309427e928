/*
 * Tells the presenter framework that MutualFragment has one presenter field, mMutualsPresenter.
 * providePresenter creates a new EmptyScreenPresenter for it, and bind casts the presenter it
 * receives and writes it into that field; the cast throws if a presenter of another type is
 * passed.
 */
package ru.garmevo.kinodating.ui.fragment

import unnamed.MvpPresenter
import unnamed.EmptyScreenPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `MutualFragment$$PresentersBinder` : PresenterBinder<MutualFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MutualFragment>> {
        val presenterFields = ArrayList<PresenterField<MutualFragment>>()
        presenterFields.add(mMutualsPresenterBinder())
        return presenterFields
    }

    inner class mMutualsPresenterBinder : PresenterField<MutualFragment>("mMutualsPresenter", PresenterType.LOCAL, null, EmptyScreenPresenter::class.java) {

        override fun bind(target: MutualFragment, presenter: MvpPresenter<*>) {
            target.mMutualsPresenter = presenter as EmptyScreenPresenter
        }

        override fun providePresenter(target: MutualFragment): MvpPresenter<*> {
            return EmptyScreenPresenter()
        }

    }

}
