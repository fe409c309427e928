/*
 * Emits the profile from loadMyProfile through applySchedulersIoToMain; it takes no parameter, and
 * both aliases below refer to this class.
 */
package unnamed

import io.reactivex.Flowable

class LoadCurrentUserInteractor(private val userRepository: UserRepository) : UseCase<User, Void>() {

    override fun createObservable(): Flowable<User> =
            userRepository.loadMyProfile().compose(applySchedulersIoToMain())
}

typealias LoadMyProfileInteractor = LoadCurrentUserInteractor
typealias LoadMyProfileUseCase = LoadCurrentUserInteractor
