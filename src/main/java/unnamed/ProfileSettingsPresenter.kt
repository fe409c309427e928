/*
 * Shows the stored user and saves edited profile settings. saveProfile sends the user through an
 * interactor and checks the returned ApiResponse. Only an empty error list leads to writing the
 * user to the repository, posting it on the user state bus and closing the fragment. A response
 * that has errors shows its first message, and the presenter does not hide loading on that path.
 */
package unnamed

import ru.garmevo.kinodating.R
import io.reactivex.subscribers.DisposableSubscriber

class ProfileSettingsPresenter(
    private val saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
    private val userRepository: UserRepository,
    private val userStatesBus: UserStateBus
) : MvpPresenter<ProfileSettingsView>() {
    fun loadUserData() {
        val user = userRepository.getUser()
        view.showUserData(user)
    }

    fun saveProfile(user: User) {
        view.showLoading()
        saveProfileSettingsInteractor.setCheckConnection(true)
        saveProfileSettingsInteractor.setParameter(user)
        saveProfileSettingsInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
            override fun onNext(t: ApiResponse) {
                handleSaveResult(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.msg_possible_server_technical_work)
                    }
                }
            }

            private fun handleSaveResult(t: ApiResponse) {
                val errors = t.errors
                // Only the first message of the first error is shown. The user is not saved
                // locally in this case.
                if (errors.isNotEmpty()) {
                    view.showError(errors[0].messages[0])
                }
                else {
                    // What gets saved is the user passed to saveProfile, not data from the
                    // response.
                    saveUserLocally(user)
                    view.hideLoading()
                    view.closeFragment()
                }
            }
        })
    }

    /**
     * The repository is updated before the bus post, so the post happens after the new user is
     * stored.
     */
    private fun saveUserLocally(user: User) {
        userRepository.setUser(user)
        userStatesBus.post(user)
    }
}
