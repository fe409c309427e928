package unnamed

class SaveProfileInteractor (
        private val userRepository: UserRepository
): UseCase<MutationResult, String>(){
    override fun createObservable(): bnr<MutationResult> {
        val user = userRepository.user

        // A null parameter becomes an empty avatar id. The shared repository user is changed in
        // place before saving.
        user.avatar.id = parameter ?: ""
        return userRepository.saveProfile(user).compose(applySchedulersIoToMain())
    }
}

typealias SetProfileAvatarInteractor = SaveProfileInteractor
