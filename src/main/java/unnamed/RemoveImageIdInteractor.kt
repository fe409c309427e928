/*
 * Removes an image by the id parameter, sending an empty id when none is set.
 */
package unnamed

import io.reactivex.Flowable

class RemoveImageIdInteractor(private val userRepositoryI: UserRepository) : UseCase<ApiResponse, String>() {

    override fun createObservable(): Flowable<ApiResponse> =
            userRepositoryI.removeImage(getParameter() ?: "").compose(applySchedulersIoToMain())
}
