/*
 * Runs the sign-in screen. On attach, it checks whether a stored auth token is still actual, then
 * either moves on or shows the social sign-in controls again. signIn trades a provider token for
 * an app access token and stores the result. Both flows show loading, set up their interactor with
 * a connection check, run it, and handle the result in a DisposableSubscriber that drives the
 * SignInView. An error whose message is exactly "no network connection" gets its own view call.
 * Any other error is printed and shown.
 */
package unnamed

import ru.garmevo.kinodating.R
import io.reactivex.subscribers.DisposableSubscriber

class AuthPresenter(
    private val checkAuthTokenActualityInteractor: CheckAuthTokenActualityInteractor,
    private val getAppTokenInteractor: GetAppTokenInteractor,
    private val tokenRepository: TokenRepository,
    private val settingRepository: SettingRepository
) : BasePresenter<SignInView>() {
    fun signIn(token: String, provider: String) {
        view.showLoading()
        // The params are set before execute, so this run uses the given token and provider.
        getAppTokenInteractor.setParameter(GetAppTokenInteractor.Params(token, provider))
        getAppTokenInteractor.setCheckConnection(true)
        getAppTokenInteractor.execute(object : DisposableSubscriber<String>() {
            override fun onNext(accessToken: String) {
                handleAccessToken(accessToken)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    // The match is on the exact message text. A null error, or other wording, goes
                    // to the generic branch, which records failed login analytics.
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.sendLoginStatusAnalytics(false)
                        view.showError(R.string.error_sign_in)
                    }
                }
            }

            private fun handleAccessToken(accessToken: String) {
                // An empty access token counts as a failed login: nothing is stored and
                // msg_login_error is shown. On success the token is stored before navigating, and
                // loading is not hidden here.
                if (accessToken.isNotEmpty()) {
                    tokenRepository.setToken(accessToken)
                    view.startNotificationFragment()
                    view.sendLoginStatusAnalytics(true)
                }
                else {
                    view.showError(R.string.msg_login_error)
                    view.sendLoginStatusAnalytics(false)
                }
            }

        })
    }

    private fun checkAuthTokenActuality() {
        view.showLoading()
        // The social sign-in controls stay hidden during the check. Only a result that is not
        // actual shows them again.
        view.hideSignInSocialContainer()
        checkAuthTokenActualityInteractor.setCheckConnection(true)
        checkAuthTokenActualityInteractor.execute(object : DisposableSubscriber<Boolean>() {
            override fun onNext(isActual: Boolean) {
                handleAuthStatus(isActual)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        // The raw error message is shown, or an empty string if it is null.
                        view.showError(e?.message ?: "")
                    }
                }
            }

            private fun handleAuthStatus(isActual: Boolean) {
                if (isActual) {
                    // If the token is actual, the setup-complete flag picks the target: unset
                    // opens the notification fragment, set opens the main activity. Loading is
                    // not hidden on this path.
                    if (!settingRepository.isSetupComplete) view.startNotificationFragment() else view.startMainActivity()
                }
                else {
                    view.hideLoading()
                    view.showSignInSocialContainer()
                }
            }
        })
    }

    override fun attachView(view: SignInView) {
        super.attachView(view)
        // The token check runs on every attach, after super.attachView, so the view is already set
        // when the callbacks run.
        checkAuthTokenActuality()
    }
}
