/*
 * Deletes a favorite movie by the id parameter, sending an empty id when none is set.
 */
package unnamed

import io.reactivex.Flowable

class RemoveFavoriteMovieInteractor(private val mediaRepository: MediaRepository) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            mediaRepository.deleteFavoriteMovie(getParameter() ?: "").compose(applySchedulersIoToMain())
}
