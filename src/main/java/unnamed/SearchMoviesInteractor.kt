/*
 * Searches movies with fixed arguments 0 and 100 and the query parameter, which must be non-null.
 */
package unnamed

import io.reactivex.Flowable

class SearchMoviesInteractor(private val mediaRepositoryI: MediaRepository) : UseCase<ArrayList<Movie>, String>() {

    override fun createObservable(): Flowable<ArrayList<Movie>> {
        return mediaRepositoryI.getMovies(0, 100, getParameter() as String).compose(applySchedulersIoToMain())
    }
}
