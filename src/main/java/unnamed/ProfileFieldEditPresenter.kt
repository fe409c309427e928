/*
 * Edits one text field of the stored user, chosen by a mode constant from EditProfileDataFragment.
 * loadField records the mode and shows the field's current text; saveField writes the new text
 * into that field and sends the whole user. On an error-free reply it stores the user, posts it on
 * UserStateBus and closes the screen.
 */
package unnamed

import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment
import io.reactivex.subscribers.DisposableSubscriber

class ProfileFieldEditPresenter(
    private val saveProfileInfoInteractor: SaveProfileInfoInteractor,
    private val userRepositoryI: UserRepository,
    private val userStateBus: UserStateBus
) : MvpPresenter<ResultView>() {
    // 1 = bio, 2 = work, 3 = study
    private var mode: Int = 0

    fun loadField(mode: Int) {
        this.mode = mode
        var data = ""
        val user = userRepositoryI.user
        // A mode that matches no constant shows an empty string.
        when (mode) {
            EditProfileDataFragment.BIO -> {
                data = user.bio
            }
            EditProfileDataFragment.WORK -> {
                data = user.workDescription
            }
            EditProfileDataFragment.STUDY -> {
                data = user.studyDescription
            }
        }
        view.showData(data)
    }

    fun saveField(data: String) {
        val user = userRepositoryI.user
        when (mode) {
            EditProfileDataFragment.BIO -> {
                user.bio = data
            }
            EditProfileDataFragment.WORK -> {
                user.workDescription = data
            }
            EditProfileDataFragment.STUDY -> {
                user.studyDescription = data
            }
        }
        // The field is set on the user read from the repository before the request; setUser runs
        // only after a reply without errors.
        saveProfileInfoInteractor.setParameter(user)
        saveProfileInfoInteractor.setCheckConnection(true)
        saveProfileInfoInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
            override fun onNext(apiResponse: ApiResponse?) {
                // Only the first message of the first error is shown, and the screen stays open.
                if (apiResponse?.errors?.size as Int > 0) {
                    view.showError(apiResponse.errors[0].messages[0])
                } else {
                    userRepositoryI.setUser(user)
                    sendUserToBus(user)
                    view.closeFragment()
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

    private fun sendUserToBus(user: User) {
        userStateBus.post(user)
    }
}
