/*
 * Deletes a desired movie by the id parameter, sending an empty id when none is set.
 */
package unnamed

import io.reactivex.Flowable

class RemoveDesiredMovieInteractor(private val mediaRepository: MediaRepository) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            mediaRepository.deleteDesiredMovie(getParameter() ?: "").compose(applySchedulersIoToMain())
}
