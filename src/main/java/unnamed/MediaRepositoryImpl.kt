package unnamed

import java.io.File

/**
 * Photo uploads go through the HTTP API; every other call goes through GraphQL.
 */
class MediaRepositoryImpl(private val graphQlApi: GraphQlApi, private val httpApiI: HttpApi) : MediaRepository {

    override fun uploadFile(file: File) = httpApiI.uploadPhoto(file)

    override fun loadUsersByStatus(userId: String) = graphQlApi.loadUsersByStatus(userId)

    /**
     * Paging values and the search string pass through without checks, so range rules belong to
     * graphQlApi.
     */
    override fun loadNearUsers(skip: Long, threshold: Long, search: String): Observable<ArrayList<Movie>> {
        return graphQlApi.loadNearUsers(skip, threshold, search)
    }

    override fun loadMatchList(userId: String) = graphQlApi.loadMatchList(userId)

    /**
     * Paging values and the search string pass through without checks.
     */
    override fun loadMatches(skip: Long, threshold: Long, search: String): Observable<ArrayList<Cinema>> {
        return graphQlApi.loadMatches(skip, threshold, search)
    }

    override fun loadUserFriends(movieId: String) =  graphQlApi.loadUserFriends(movieId)

    override fun loadUserGallery(movieId: String) =  graphQlApi.loadUserGallery(movieId)

    override fun loadUserProfile(cinemaId: String) =  graphQlApi.loadUserProfile(cinemaId)

    override fun loadUserPhotos(movieId: String) = graphQlApi.loadUserPhotos(movieId)

    override fun loadUserInterests(movieId: String) = graphQlApi.loadUserInterests(movieId)

    override fun loadUserAbout(cinemaId: String) = graphQlApi.loadUserAbout(cinemaId)

    override fun loadLikes(userId: String) = graphQlApi.loadLikes(userId)
}
