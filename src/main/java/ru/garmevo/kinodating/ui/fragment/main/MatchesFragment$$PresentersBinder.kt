/*
 * Lets the presenter library create and attach the fragment's single presenter. getPresenterFields
 * returns one field descriptor: its providePresenter asks the fragment for the presenter, and its
 * bind stores the result back into mMatchesPresenter.
 */
package ru.garmevo.kinodating.ui.fragment.main

import unnamed.MvpPresenter
import unnamed.MatchListPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `MatchesFragment$$PresentersBinder` : PresenterBinder<MatchesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MatchesFragment>> {
        return mutableListOf(mMatchesPresenterBinder())
    }

    inner class mMatchesPresenterBinder : PresenterField<MatchesFragment>(
        "mMatchesPresenter",
        PresenterType.LOCAL,
        null,
        MatchListPresenter::class.java
    ) {
        override fun bind(fragment: MatchesFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter passed in is not a MatchListPresenter, the class
            // this field declares.
            fragment.mMatchesPresenter= presenter as MatchListPresenter
        }

        override fun providePresenter(
            fragment: MatchesFragment
        ): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
