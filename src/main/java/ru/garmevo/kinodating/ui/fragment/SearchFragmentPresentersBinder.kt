package ru.garmevo.kinodating.ui.fragment

import unnamed.BasePresenter2
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.SearchPresenter

/**
 * Lists one field, mSearchPresenter, as a LOCAL presenter with a null tag.
 */
class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SearchFragment>> {
        val presenterFields = ArrayList<PresenterField<SearchFragment>>()
        presenterFields.add(mSearchPresenterBinder())
        return presenterFields
    }

    inner class mSearchPresenterBinder : PresenterField<SearchFragment>("mSearchPresenter", PresenterType.LOCAL, null, SearchPresenter::class.java) {

        /**
         * The cast throws if a presenter of another type is handed in.
         */
        override fun bind(target: SearchFragment, presenter: BasePresenter2<*>) {
            target.mSearchPresenter = presenter as SearchPresenter
        }

        /**
         * Returns the presenter already injected into the fragment rather than building one, so it
         * needs the injection done in onAttach.
         */
        override fun providePresenter(target: SearchFragment): BasePresenter2<*> {
            return target.providePresenter()
        }

    }

}
