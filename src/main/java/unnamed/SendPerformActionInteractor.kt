package unnamed

import io.reactivex.Flowable

class SendPerformActionInteractor(private val userRepositoryI: UserRepository) : UseCase<PerformActionResult, SendPerformActionInteractor.Params>() {

    override fun createObservable(): Flowable<PerformActionResult> {
        val userId = getParameter()?.userId ?: ""

        // The profile is loaded first because performAction takes that user's uid, not the id
        // passed in; a missing action defaults to 0.
        return userRepositoryI.getUserProfile(userId)
                .flatMap { user -> userRepositoryI.performAction(
                        user.uid.toString(),
                        getParameter()?.action ?: 0) }
                .compose(applySchedulersIoToMain())
    }

    data class Params(val userId: String,
                      val action: Int)
}

typealias UserActionUseCase = SendPerformActionInteractor
