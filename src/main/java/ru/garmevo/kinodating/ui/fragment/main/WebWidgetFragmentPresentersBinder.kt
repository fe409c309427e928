/*
 * Tells the presenter framework that WebWidgetFragment has one local presenter field,
 * mWebWidgetPresenter of type ClientCodePresenter. The inner field class lets the framework ask
 * the fragment for the presenter and store a presenter into that field.
 */
package ru.garmevo.kinodating.ui.fragment.main

import unnamed.MvpPresenter
import unnamed.ClientCodePresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `WebWidgetFragment$$PresentersBinder` : PresenterBinder<WebWidgetFragment>() {
    override fun getPresenterFields(): List<PresenterField<WebWidgetFragment>> {
        val presenters: MutableList<PresenterField<WebWidgetFragment>> = ArrayList()
        presenters.add(mWebWidgetPresenterBinder())
        return presenters
    }


    inner class mWebWidgetPresenterBinder : PresenterField<WebWidgetFragment>(
            "mWebWidgetPresenter",
            PresenterType.LOCAL,
            null,
            ClientCodePresenter::class.java) {

        override fun bind(target: WebWidgetFragment?, presenter: MvpPresenter<*>?) {
            // Casts the given presenter to ClientCodePresenter and asserts that target is not
            // null.
            target!!.mWebWidgetPresenter = presenter as ClientCodePresenter
        }

        override fun providePresenter(target: WebWidgetFragment?): MvpPresenter<*> {
            return target!!.providePresenter()
        }
    }
}
