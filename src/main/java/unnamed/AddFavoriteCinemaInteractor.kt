/*
 * Casts the inherited parameter to String and passes it to the media repository's
 * addFavoriteCinema, so the parameter must be set before createObservable runs.
 */
package unnamed

import io.reactivex.Flowable

class AddFavoriteCinemaInteractor(private val mediaRepositoryI: MediaRepositoryI) : UseCase<ApiResponse, String>() {
    override fun createObservable(): Flowable<ApiResponse> =
            mediaRepositoryI.addFavoriteCinema(parameter as String)
                    .compose(applySchedulersIoToMain())
}
