/*
 * Requests the client code for the Long parameter from UserRepositoryI, sending 0 when the
 * parameter is null.
 */
package unnamed

import io.reactivex.Flowable

class LoadClientCodeInteractor(private val userRepositoryI: UserRepositoryI)
    : UseCase<String, Long>() {

    override fun createObservable(): Flowable<String> =
            userRepositoryI.getClientCode(parameter ?: 0L)
                    .compose(applySchedulersIoToMain())

}
