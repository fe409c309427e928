/*
 * Supplies the shared Facebook LoginManager instance for the fragment's lazy property.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import com.facebook.login.LoginManager

internal class LoginManagerProvider: () -> LoginManager {

    override fun invoke(): LoginManager {
        return LoginManager.getInstance()
    }
}
