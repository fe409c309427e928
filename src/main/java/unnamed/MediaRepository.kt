package unnamed

import java.io.File
import okhttp3.ResponseBody

interface MediaRepository{
    /**
     * Takes Long page and per_page, unlike UserRepository.loadNearUsers, which takes an Int page
     * and a String offset.
     */
    fun loadNearUsers(page: Long, per_page: Long, id: String): bnr<ArrayList<Movie>>
    fun uploadFile(uploadingFile: File): bnr<ResponseBody>
    fun loadUsersByStatus(status: String): bnr<ArrayList<Movie>>
    fun loadMatches(userId: Long, position: Long, offset: String): bnr<ArrayList<Cinema>>

    fun loadLikes(userId: String): bnr<ArrayList<Movie>>

    fun loadMatchList(userId: String): bnr<ArrayList<Cinema>>

    /**
     * All profile loaders return MutationResult, not a typed model.
     */
    fun loadUserProfile (user_id: String): bnr<MutationResult>

    //profile
    fun loadUserPhotos(id: String): bnr<MutationResult>
    fun loadUserAbout(id: String): bnr<MutationResult>
    fun loadUserInterests(id: String): bnr<MutationResult>
    fun loadUserGallery(id: String): bnr<MutationResult>
    fun loadUserFriends(id: String): bnr<MutationResult>

}
