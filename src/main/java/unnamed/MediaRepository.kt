package unnamed

import java.io.File
import okhttp3.ResponseBody

interface MediaRepository{
    /**
     * Takes Long page and per_page, unlike UserRepository.loadNearUsers, which takes an Int page
     * and a String offset.
     */
    fun getMovies(page: Long, per_page: Long, id: String): bnr<ArrayList<Movie>>
    fun uploadFile(uploadingFile: File): bnr<ResponseBody>
    fun loadUsersByStatus(status: String): bnr<ArrayList<Movie>>
    fun getCinemas(userId: Long, position: Long, offset: String): bnr<ArrayList<Cinema>>

    fun loadLikes(userId: String): bnr<ArrayList<Movie>>

    fun loadMatchList(userId: String): bnr<ArrayList<Cinema>>

    /**
     * All profile loaders return MutationResult, not a typed model.
     */
    fun addFavoriteCinema (user_id: String): bnr<MutationResult>

    //profile
    fun addFavoriteMovie(id: String): bnr<MutationResult>
    fun deleteFavoriteCinema(id: String): bnr<MutationResult>
    fun addDesiredMovie(id: String): bnr<MutationResult>
    fun deleteFavoriteMovie(id: String): bnr<MutationResult>
    fun deleteDesiredMovie(id: String): bnr<MutationResult>

}

typealias MediaRepositoryI = MediaRepository
