/*
 * Registers MainActivity's only presenter field with the presenter framework. getPresenterFields
 * returns one entry for mMainPresenter, a LOCAL presenter of the main screen presenter class. The
 * entry gets the instance from the activity's providePresenter and, in bind, stores it into
 * mMainPresenter.
 */
package ru.garmevo.kinodating.ui.activity

import unnamed.MvpPresenter
import unnamed.MainScreenPresenter as MainPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        val list = arrayListOf<PresenterField<MainActivity>>()
        list.add(mMainPresenterBinder())
        return list
    }

    inner class mMainPresenterBinder : PresenterField<MainActivity>(
        "mMainPresenter",
        PresenterType.LOCAL, null,
        MainPresenter::class.java
    ) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if the framework passes null or a presenter of another type.
            target.mMainPresenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateProvider: MainActivity): MvpPresenter<*>? {
            return delegateProvider.providePresenter()
        }
    }

}
