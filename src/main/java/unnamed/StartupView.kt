package unnamed

/**
 * Startup screen. The alert dialog takes an Int message, not text.
 */
interface StartupView : LoadingView {
    fun showUserAvatar(avatar: String)
    fun startFragment(isPremium: Boolean)
    fun showAddUserDataAlertDialog(message: Int)
    fun startFromLoginActivity()
}
