/*
 * Passes the string parameter, or an empty string when it is null, to the media repository's
 * addDesiredMovie and applies the shared scheduler transformer.
 */
package unnamed

import io.reactivex.Flowable

class AddDesiredMovieInteractor(private val mediaRepositoryI: MediaRepositoryI) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            mediaRepositoryI.addDesiredMovie(parameter ?: "")
                    .compose(applySchedulersIoToMain())
}
