/*
 * Callbacks AuthPresenter uses to navigate, toggle the social sign-in controls and report login
 * analytics.
 */
package unnamed

interface SignInView : LoadingView {
    fun startNotificationFragment()
    fun startMainActivity()
    fun showSignInSocialContainer()
    fun hideSignInSocialContainer()
    fun sendLoginStatusAnalytics(isSuccess: Boolean)
}
