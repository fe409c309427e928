/*
 * Routes the login flow: it swaps the permissions and sign-in fragments into the login container,
 * and finally hands off to the main activity.
 */
package ru.garmevo.kinodating.presentation.router

import android.annotation.SuppressLint
import android.content.Context
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.base.AppBaseActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.login.PermissionsFragment
import ru.garmevo.kinodating.ui.fragment.login.SignInFragment

import unnamed.FragmentRouter
import unnamed.LoginScreenRouter

/**
 * Opens the login screen's fragments in the login container, and the main screen.
 */
class LoginRouter(appBaseActivity: AppBaseActivity<*>) : FragmentRouter(appBaseActivity), LoginScreenRouter {
    /**
     * Uses replace without addToBackStack, so back does not return to the previous login fragment;
     * if activity is null, the transaction is skipped silently.
     */
    @SuppressLint("CommitTransaction")
    override fun openPermissions() {
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.login_fragment_container, PermissionsFragment.newInstance(),
                "PermissionsFragment")?.commit()
    }

    override fun openSignIn() {
        showFragment(SignInFragment.newInstance(), R.id.login_fragment_container, false, "SignInFragment")
    }

    /**
     * Starting MainActivity and then finishing the login activity means back cannot return to
     * login.
     */
    override fun openMain() {
        val intent = MainActivity.getIntent(activity as Context)
        activity?.startActivity(intent)
        activity?.finish()
    }
}
