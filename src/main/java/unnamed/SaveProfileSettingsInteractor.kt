/*
 * Saves the User parameter through saveProfileSettings, sending a freshly constructed User when no
 * parameter is set.
 */
package unnamed

import io.reactivex.Flowable

class SaveProfileSettingsInteractor(private val userRepository: UserRepository) : UseCase<ApiResponse, User>() {

        override fun createObservable(): Flowable<ApiResponse> =
                userRepository.saveProfileSettings(getParameter() ?: User()).compose(applySchedulersIoToMain())
}
