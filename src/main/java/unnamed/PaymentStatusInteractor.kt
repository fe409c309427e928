/*
 * Sends the User parameter to setPaymentStatus; the parameter must be set, because the non-null
 * cast fails otherwise.
 */
package unnamed

import io.reactivex.Flowable

class PaymentStatusInteractor(private val userRepositoryI: UserRepository) : UseCase<ApiResponse, User>() {

    override fun createObservable(): Flowable<ApiResponse> {
        val user = getParameter() as User
        return userRepositoryI.setPaymentStatus(user).compose(applySchedulersIoToMain())
    }
}
