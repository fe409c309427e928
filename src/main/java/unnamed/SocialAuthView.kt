package unnamed

/**
 * Social sign-in screen: loading indicator and closing.
 */
interface SocialAuthView : Detachable {
    fun showLoading()
    fun hideLoading()
    fun closeScreen()
}
