/*
 * Searches cinemas with the query parameter and fixed arguments 0 and 100; a missing query becomes
 * empty.
 */
package unnamed

import io.reactivex.Flowable

class SearchCinemasInteractor(private val mediaRepositoryI: MediaRepository) : UseCase<ArrayList<Cinema>, String>() {

    override fun createObservable(): Flowable<ArrayList<Cinema>> {
        return mediaRepositoryI.getCinemas(0, 100, getParameter() ?: "").compose(applySchedulersIoToMain())
    }
}
