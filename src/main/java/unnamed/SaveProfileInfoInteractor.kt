/*
 * Saves the User parameter through saveProfile; without one, a freshly constructed User is sent
 * instead.
 */
package unnamed

import io.reactivex.Flowable

class SaveProfileInfoInteractor(private val userRepository: UserRepository) : UseCase<ApiResponse, User>() {

    override fun createObservable(): Flowable<ApiResponse> =
            userRepository.saveProfile(getParameter() ?: User()).compose(applySchedulersIoToMain())
}
