/*
 * Runs the search screen. search sends a title to the movie or the cinema interactor, depending on
 * the search type. Each result is wrapped into a SearchItemDataModel list for the view.
 * addMovieToFavorites, addMovieToDesired and addCinemaToFavorites send an id and then pass the
 * response id back through updateSearchList. refreshUserState reposts the stored user on the user
 * state bus. Every request shows loading first and uses a connection check. A network error gets
 * its own view call, and any other failure shows msg_something_went_wrong.
 */
package unnamed

import ru.garmevo.kinodating.ui.ui_model.search.CinemaSearchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.search.MovieSearchItemUiModel
import ru.garmevo.kinodating.ui.ui_model.search.SearchItemDataModel
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.fragment.SearchFragment
import io.reactivex.subscribers.DisposableSubscriber

class SearchPresenter(
    private val searchMoviesInteractor: SearchMoviesInteractor,
    private val searchCinemasInteractor: SearchCinemasInteractor,
    private val addFavoriteMovieInteractor: AddFavoriteMovieInteractor,
    private val addFavoriteCinemaInteractor: AddFavoriteCinemaInteractor,
    private val addDesiredMovieInteractor: AddDesiredMovieInteractor,
    private val userRepository: UserRepository,
    private val userStateBus: UserStateBus
) : MvpPresenter<SearchView>() {
    /**
     * Both the favorite and the desired movie flags run the same movie search. Any other
     * searchType value leaves loading shown and sends no request.
     */
    fun search(title: String, searchType: Int) {
        view.showLoading()
        when (searchType) {
            SearchFragment.FLAG_FAVORITE_MOVIE -> searchMovies(title)
            SearchFragment.FLAG_DESIRED_MOVIE -> searchMovies(title)
            SearchFragment.FLAG_CINEMA -> searchCinemas(title)
        }
    }

    private fun searchCinemas(title: String) {
        searchCinemasInteractor.setParameter(title)
        searchCinemasInteractor.setCheckConnection(true)
        searchCinemasInteractor.execute(object : DisposableSubscriber<ArrayList<Cinema>>() {
            override fun onNext(cinemas: ArrayList<Cinema>) {
                handleCinemas(cinemas)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.msg_something_went_wrong)
                    }
                }
            }

            // Each cinema becomes one CinemaSearchItemUiModel, in the same order. An empty result
            // still calls showData with an empty list, then hides loading.
            private fun handleCinemas(cinemas: ArrayList<Cinema>) {
                val items = arrayListOf<SearchItemDataModel>()
                for (cinema: Cinema in cinemas) {
                    items.add(CinemaSearchItemUiModel(cinema))
                }
                view.showData(items)
                view.hideLoading()
            }
        })
    }

    private fun searchMovies(title: String) {
        searchMoviesInteractor.setParameter(title)
        searchMoviesInteractor.setCheckConnection(true)
        searchMoviesInteractor.execute(object : DisposableSubscriber<ArrayList<Movie>>() {
            override fun onNext(t: ArrayList<Movie>) {
                handleMovies(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.msg_something_went_wrong)
                    }
                }
            }

            // Each movie is wrapped as a MovieSearchItemUiModel, in order. An empty list is shown
            // as empty.
            private fun handleMovies(movies: ArrayList<Movie>) {
                val items = arrayListOf<SearchItemDataModel>()
                for (movie: Movie in movies) {
                    items.add(MovieSearchItemUiModel(movie))
                }
                view.showData(items)
                view.hideLoading()
            }
        })
    }

    fun addMovieToFavorites(movie: Movie) {
        view.showLoading()
        // Only the movie id is sent. After a response arrives, the view gets the response id, not
        // this movie's id.
        addFavoriteMovieInteractor.setParameter(movie.id)
        addFavoriteMovieInteractor.setCheckConnection(true)
        addFavoriteMovieInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
            override fun onNext(t: ApiResponse) {
                handleResult(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.msg_something_went_wrong)
                    }
                }
            }

            // The response's errors are not inspected. Any response hides loading and passes its
            // id, which may be null, to updateSearchList.
            private fun handleResult(t: ApiResponse?) {
                view.hideLoading()
                view.updateSearchList(t?.id)
            }
        })
    }

    fun addMovieToDesired(movie: Movie) {
        view.showLoading()
        // Same flow as addMovieToFavorites, but through the desired-movie interactor. Only the
        // movie id is sent.
        addDesiredMovieInteractor.setParameter(movie.id)
        addDesiredMovieInteractor.setCheckConnection(true)
        addDesiredMovieInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
            override fun onNext(t: ApiResponse) {
                handleResult(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.msg_something_went_wrong)
                    }
                }
            }

            private fun handleResult(t: ApiResponse?) {
                view.hideLoading()
                view.updateSearchList(t?.id)
            }
        })
    }

    fun addCinemaToFavorites(cinema: Cinema) {
        view.showLoading()
        // Only the cinema id is sent. The result handling matches the movie add methods.
        addFavoriteCinemaInteractor.setParameter(cinema.id)
        addFavoriteCinemaInteractor.setCheckConnection(true)
        addFavoriteCinemaInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
            override fun onNext(t: ApiResponse) {
                handleResult(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.msg_something_went_wrong)
                    }
                }
            }

            private fun handleResult(t: ApiResponse?) {
                view.hideLoading()
                view.updateSearchList(t?.id)
            }
        })
    }

    /**
     * Posts the user as currently stored in the repository. This makes no network call and does
     * not touch loading.
     */
    fun refreshUserState() {
        val user = userRepository.getUser()
        userStateBus.post(user)
    }
}
