package unnamed

import java.io.File
import okhttp3.ResponseBody

interface MediaRepository{
    /**
     * Takes Long rangeStart and limit, unlike UserRepository.loadNearUsers, which takes an Int page
     * and a String offset.
     */
    fun getMovies(rangeStart: Long, limit: Long, search: String): bnr<ArrayList<Movie>>
    fun uploadFile(file: File): bnr<ResponseBody>
    fun loadFavoriteMovies(userId: String): bnr<ArrayList<Movie>>
    fun getCinemas(rangeStart: Long, limit: Long, search: String): bnr<ArrayList<Cinema>>

    fun loadDesiredMovies(userId: String): bnr<ArrayList<Movie>>

    fun loadFavoriteCinemas(userId: String): bnr<ArrayList<Cinema>>

    /**
     * All profile loaders return MutationResult, not a typed model.
     */
    fun addFavoriteCinema (cinemaId: String): bnr<MutationResult>

    //profile
    fun addFavoriteMovie(movieId: String): bnr<MutationResult>
    fun deleteFavoriteCinema(cinemaId: String): bnr<MutationResult>
    fun addDesiredMovie(movieId: String): bnr<MutationResult>
    fun deleteFavoriteMovie(movieId: String): bnr<MutationResult>
    fun deleteDesiredMovie(movieId: String): bnr<MutationResult>

}

typealias MediaRepositoryI = MediaRepository
