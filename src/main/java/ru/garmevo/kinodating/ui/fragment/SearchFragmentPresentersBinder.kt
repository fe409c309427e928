/*
 * Registers SearchFragment's single presenter field, mSearchPresenter. providePresenter creates
 * nothing: it returns the instance the fragment already holds from injection, so it must run after
 * onAttach. bind casts the presenter and writes it back into the same field.
 */
package ru.garmevo.kinodating.ui.fragment

import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.SearchPresenter

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SearchFragment>> {
        val presenterFields = ArrayList<PresenterField<SearchFragment>>()
        presenterFields.add(mSearchPresenterBinder())
        return presenterFields
    }

    inner class mSearchPresenterBinder : PresenterField<SearchFragment>("mSearchPresenter", PresenterType.LOCAL, null, SearchPresenter::class.java) {

        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            target.mSearchPresenter = presenter as SearchPresenter
        }

        override fun providePresenter(target: SearchFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

}
