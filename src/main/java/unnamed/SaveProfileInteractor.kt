/*
 * Sets the stored user's avatar id to the parameter, or an empty string without one, then saves
 * that user through the repository composed with applySchedulersIoToMain.
 */
package unnamed

import io.reactivex.Flowable

class SaveProfileInteractor (
        private val userRepository: UserRepository
): UseCase<MutationResult, String>(){
    override fun createObservable(): Flowable<MutationResult> {
        val user = userRepository.user

        user.avatar.id = parameter ?: ""
        return userRepository.saveProfile(user).compose(applySchedulersIoToMain())
    }
}

typealias SetProfileAvatarInteractor = SaveProfileInteractor
