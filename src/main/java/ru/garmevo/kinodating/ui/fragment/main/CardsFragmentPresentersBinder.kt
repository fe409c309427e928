/*
 * Gives the presenter framework the one presenter field of CardsFragment. It is named
 * "mCardsPresenter" and has the LOCAL type. Its instance comes from the fragment's
 * providePresenter, so the Dagger-injected presenter is used, and bind writes it back into the
 * field with a cast.
 */
package ru.garmevo.kinodating.ui.fragment.main

import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.NearUsersPresenter as SearchResultsPresenter

class `CardsFragment$$PresentersBinder` : PresenterBinder<CardsFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<CardsFragment>> {
        return mutableListOf(mCardsPresenterBinder())
    }

    inner class mCardsPresenterBinder : PresenterField<CardsFragment>("mCardsPresenter", PresenterType.LOCAL, null, SearchResultsPresenter::class.java) {
        override fun bind(target: CardsFragment, presenter: MvpPresenter<*>) {
            target.mCardsPresenter = presenter as SearchResultsPresenter
        }
        override fun providePresenter(delegated: CardsFragment): MvpPresenter<*> {
           return delegated.providePresenter()
        }
    }
}
