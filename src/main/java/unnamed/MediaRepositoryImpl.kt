/*
 * Media repository that sends file uploads to HttpApi and every movie and cinema query or list
 * change to GraphQlApi. It passes arguments unchanged and keeps no state.
 */
package unnamed

import java.io.File
import io.reactivex.Flowable

class MediaRepositoryImpl(private val graphQlApi: GraphQlApi, private val httpApiI: HttpApi) : MediaRepository {

    override fun uploadFile(file: File) = httpApiI.uploadPhoto(file)

    override fun loadFavoriteMovies(userId: String) = graphQlApi.favoriteMovies(userId)

    /**
     * rangeStart, limit and search go straight to graphQlApi, so paging bounds and an empty search
     * are handled there.
     */
    override fun getMovies(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Movie>> {
        return graphQlApi.movies(rangeStart, limit, search)
    }

    override fun loadFavoriteCinemas(userId: String) = graphQlApi.favoriteCinemas(userId)

    /**
     * Uses the same paging arguments as getMovies, for cinemas.
     */
    override fun getCinemas(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Cinema>> {
        return graphQlApi.cinemas(rangeStart, limit, search)
    }

    override fun deleteDesiredMovie(movieId: String) =  graphQlApi.deleteDesiredMovie(movieId)

    override fun deleteFavoriteMovie(movieId: String) =  graphQlApi.deleteFavoriteMovie(movieId)

    override fun addFavoriteCinema(cinemaId: String) =  graphQlApi.addFavoriteCinema(cinemaId)

    override fun addFavoriteMovie(movieId: String) = graphQlApi.addFavoriteMovie(movieId)

    override fun addDesiredMovie(movieId: String) = graphQlApi.addDesiredMovie(movieId)

    override fun deleteFavoriteCinema(cinemaId: String) = graphQlApi.deleteFavoriteCinema(cinemaId)

    override fun loadDesiredMovies(userId: String) = graphQlApi.desiredMovies(userId)
}
