package unnamed

/**
 * Navigation of the login screen: its permissions and sign-in fragments, and the main screen.
 */
interface LoginScreenRouter : Detachable {
    fun openPermissions()
    fun openSignIn()
    fun openMain()
}
