/*
 * Passes the string parameter, or an empty string when it is null, to the user repository's
 * addImage and applies the shared scheduler transformer.
 */
package unnamed

import io.reactivex.Flowable

class AddImageInteractor(private val userRepositoryI: UserRepositoryI) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            userRepositoryI.addImage(parameter ?: "")
                    .compose(applySchedulersIoToMain())
}
