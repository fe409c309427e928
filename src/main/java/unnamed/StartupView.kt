/*
 * Startup contract: avatar, a fragment choice based on empty user data, a data prompt dialog, and
 * a login start.
 */
package unnamed

interface StartupView : LoadingView {
    fun showUserAvatar(avatarUrl: String)
    fun startFragment(hasEmptyUserData: Boolean)
    fun showAddUserDataAlertDialog(messageRes: Int)
    fun startFromLoginActivity()
}
