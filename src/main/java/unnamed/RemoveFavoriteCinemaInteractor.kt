/*
 * Deletes a favorite cinema by the id parameter, sending an empty id when none is set.
 */
package unnamed

import io.reactivex.Flowable

class RemoveFavoriteCinemaInteractor(private val mediaRepository: MediaRepository) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            mediaRepository.deleteFavoriteCinema(getParameter() ?: "").compose(applySchedulersIoToMain())
}
