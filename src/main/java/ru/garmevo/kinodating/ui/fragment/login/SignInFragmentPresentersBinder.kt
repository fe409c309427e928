/*
 * Gives the presenter framework the one presenter field of SignInFragment. It is named
 * "mSignInPresenter" and has the LOCAL type. Its instance is taken from the fragment's
 * providePresenter and written back into the fragment's field with a cast to AuthPresenter.
 */
package ru.garmevo.kinodating.ui.fragment.login

import unnamed.AuthPresenter
import unnamed.MvpPresenter
import unnamed.PresenterBinder
import unnamed.PresenterField
import unnamed.PresenterType

class `SignInFragment$$PresentersBinder` : PresenterBinder<SignInFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<SignInFragment>> {
        return mutableListOf(mSignInPresenterBinder())
    }

    inner class mSignInPresenterBinder : PresenterField<SignInFragment>("mSignInPresenter", PresenterType.LOCAL, null, AuthPresenter::class.java) {
        override fun bind(target: SignInFragment, presenter: MvpPresenter<*>) {
            target.mSignInPresenter = presenter as AuthPresenter
        }

        override fun providePresenter(delegated: SignInFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
