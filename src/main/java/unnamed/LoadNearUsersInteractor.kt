/*
 * Emits the near-users list from a single repository query with fixed arguments; it takes no
 * parameter.
 */
package unnamed

import io.reactivex.Flowable

class LoadNearUsersInteractor(private val userRepository: UserRepository) : UseCase<ArrayList<User>, Void>() {

    override fun createObservable(): Flowable<ArrayList<User>> =
            userRepository.loadNearUsers(20000000, "", "", 0, 0).compose(applySchedulersIoToMain())
}
