/*
 * Casts the inherited parameter to String and passes it to the media repository's
 * addFavoriteMovie, so the parameter must be set before createObservable runs.
 */
package unnamed

import io.reactivex.Flowable

class AddFavoriteMovieInteractor(private val mediaRepositoryI: MediaRepositoryI) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            mediaRepositoryI.addFavoriteMovie(parameter as String)
                    .compose(applySchedulersIoToMain())
}
