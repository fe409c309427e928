package ru.garmevo.kinodating.ui.fragment.edit

import com.facebook.login.LoginManager as alj

/**
 * Used with by lazy, so invoke runs once, on first access of mLoginManager.
 */
internal class LoginManagerProvider: () -> alj {

    override fun invoke(): alj {
        return alj.getInstance()
    }
}
