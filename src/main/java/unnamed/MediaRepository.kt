/*
 * Declares media calls as Flowables: searchable movie and cinema pages, file upload, a user's
 * favorite and desired movie lists and favorite cinema list, and add and delete mutations
 * returning a MutationResult; MediaRepositoryI aliases it.
 */
package unnamed

import java.io.File
import okhttp3.ResponseBody
import io.reactivex.Flowable

interface MediaRepository{
    /**
     * Takes a Long range start and limit, unlike UserRepository.loadNearUsers, which takes Int
     * counts and String cursors.
     */
    fun getMovies(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Movie>>
    fun uploadFile(file: File): Flowable<ResponseBody>
    fun loadFavoriteMovies(userId: String): Flowable<ArrayList<Movie>>
    fun getCinemas(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Cinema>>

    /**
     * Desired movies form a list separate from favorites, with their own add and delete calls
     * below.
     */
    fun loadDesiredMovies(userId: String): Flowable<ArrayList<Movie>>

    fun loadFavoriteCinemas(userId: String): Flowable<ArrayList<Cinema>>

    fun addFavoriteCinema (cinemaId: String): Flowable<MutationResult>

    //profile
    fun addFavoriteMovie(movieId: String): Flowable<MutationResult>
    fun deleteFavoriteCinema(cinemaId: String): Flowable<MutationResult>
    fun addDesiredMovie(movieId: String): Flowable<MutationResult>
    fun deleteFavoriteMovie(movieId: String): Flowable<MutationResult>
    fun deleteDesiredMovie(movieId: String): Flowable<MutationResult>

}

typealias MediaRepositoryI = MediaRepository
