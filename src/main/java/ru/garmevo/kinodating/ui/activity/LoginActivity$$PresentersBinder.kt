/*
 * Tells the presenter framework that LoginActivity has one presenter field and how to fill it.
 * getPresenterFields returns a single descriptor. Its providePresenter asks the activity for the
 * instance, and its bind casts that instance and stores it in mLoginPresenter.
 */
package ru.garmevo.kinodating.ui.activity

import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType
import unnamed.SettingsResetPresenter

open class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {
    override fun getPresenterFields(): List<PresenterField<LoginActivity>> {
        val fields = ArrayList<PresenterField<LoginActivity>>()
        fields.add(mLoginPresenterBinder())
        return fields
    }

    open inner class mLoginPresenterBinder : PresenterField<LoginActivity>("mLoginPresenter", PresenterType.LOCAL, null, SettingsResetPresenter::class.java) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the framework passes a presenter that is not a
            // SettingsResetPresenter.
            target.mLoginPresenter = presenter as SettingsResetPresenter
        }

        override fun providePresenter(target: LoginActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
