/*
 * Emits the profile for the id parameter, falling back to an empty id when unset.
 */
package unnamed

import io.reactivex.Flowable

class LoadUserInteractor(private val userRepository: UserRepository) : UseCase<User, String>() {

    override fun createObservable(): Flowable<User> =
            userRepository.getUserProfile(getParameter() ?: "").compose(applySchedulersIoToMain())

}
