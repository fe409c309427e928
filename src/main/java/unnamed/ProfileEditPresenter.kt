/*
 * Backs the profile edit screen: it shows the stored user and push setting, saves edits, links
 * social accounts and clears local session state. A save runs the save interactor and, on a reply
 * without errors, reloads the profile from the server, stores it, posts it on UserStateBus and
 * closes the screen. Social linking updates only the stored user's connection flags and redraws.
 * Network failures are recognised by their exact message text and reported apart from other
 * errors.
 */
package unnamed

import android.os.Handler
import com.facebook.login.LoginManager
import com.vk.sdk.VKSdk
import ru.garmevo.kinodating.R
import io.reactivex.subscribers.DisposableSubscriber

class ProfileEditPresenter(
    private val loadMyProfileInteractor: LoadMyProfileInteractor,
    private val saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
    private val connectSocialNetworkInteractor: ConnectSocialInteractor,
    private val userRepository: UserRepository,
    private val tokenRepositoryI: TokenRepository,
    private val settingRepository: SettingRepository,
    private val userStatesBus: UserStateBus
) : MvpPresenter<ProfileEditView>() {

    fun refreshProfile() {
        val model = userRepository.user
        view.showUserData(model)
        view.setPushStatus(settingRepository.isPushEnabled)
    }

    fun saveProfile(user: User) {
        view.showLoading()
        saveProfileSettingsInteractor.setParameter(user)
        saveProfileSettingsInteractor.setCheckConnection(true)
        saveProfileSettingsInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
            override fun onNext(apiResponse: ApiResponse?) {
                // Only the first message of the first error is shown, and the profile is reloaded
                // only when the error list is empty.
                if (apiResponse?.errors?.size as Int > 0) {
                    view.showError(apiResponse.errors[0].messages[0])
                } else {
                    loadMyProfile()
                }
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection") {
                    view.noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    view.showError(R.string.text_error_from_server)
                }
            }

            override fun onComplete() {}
        })
    }

    private fun loadMyProfile() {
        loadMyProfileInteractor.setCheckConnection(true)
        loadMyProfileInteractor.execute(object : DisposableSubscriber<User>() {
            override fun onNext(user: User?) {
                // The stored user is updated before the bus post, so listeners that read the
                // repository, such as the main screen's avatar, see the new data.
                userRepository.user = user as User
                userStatesBus.post(user)
                // The close is delayed by 200 ms, posted on a Handler bound to the calling
                // thread's looper.
                Handler().postDelayed({
                    view.closeEditFragment()
                }, 200)
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection") {
                    view.noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    view.showError(R.string.text_error_loading_info)
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     * Only the local setting changes; nothing is sent from here.
     */
    fun setPushEnabled(enabled: Boolean) {
        settingRepository.isPushEnabled = enabled
    }

    fun checkEmail(email: String) {
        view.showEmailCheckResult(email.isValidEmail())
    }

    fun checkPhone(phone: String) {
        view.showPhoneCheckResult(phone.isValidPhone())
    }

    /**
     * Only local state changes here; no request is made. The user is reset, the token is emptied,
     * and the birth-date-changed and setup-complete flags are cleared.
     */
    fun logout() {
        var user = userRepository.user
        user.resetUser()

        userRepository.user = user
        tokenRepositoryI.token = ""
        settingRepository.isBirthDateChanged = false
        settingRepository.isSetupComplete = false
    }

    /**
     * Signs out of the Facebook and VK SDKs; logout clears the app's own stored state separately.
     */
    fun clearSession() {
        LoginManager.getInstance().logOut()
        VKSdk.logout()
    }

    fun connectSocialNetwork(token: String, provider: String) {
        val params = ConnectSocialInteractor.Params(token, provider)
        connectSocialNetworkInteractor.setParameter(params)
        connectSocialNetworkInteractor.setCheckConnection(true)
        connectSocialNetworkInteractor.execute(object : DisposableSubscriber<SocialConnectResult>() {
            override fun onNext(integrationResult: SocialConnectResult?) {
                val errorModelList = integrationResult?.errors
                // A missing error list counts as empty, and an error without a message shows an
                // empty string.
                if ((errorModelList?.size ?: 0) > 0) {
                    view.showError(integrationResult?.errors?.get(0)?.messages?.get(0) ?: "")
                } else {
                    var user = userRepository.user
                    // Only these two provider names set a flag; any other name still stores and
                    // redraws the unchanged user.
                    when (provider) {
                        "vkontakte" -> user.vkConnected = true
                        "facebook" -> user.facebookConnected = true
                    }
                    // Unlike a profile save, this change is not posted on UserStateBus.
                    userRepository.user = user
                    refreshProfile()
                }
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection") {
                    view.noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    view.showError(R.string.text_error_profile_attach)
                }
            }

            override fun onComplete() {}
        })
    }
}
