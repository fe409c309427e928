/*
 * Declares the GraphQL operations the app calls, each returning an RxJava Flowable: queries for
 * profiles, movies, cinemas and nearby users, and mutations that edit the user's data, the lists
 * of favorite or desired items, photos, votes and push tokens.
 */
package unnamed

import io.reactivex.Flowable

interface GraphQlApi {

    fun currentUser(): Flowable<User>

    /**
     * GraphQlApiImpl sends only non-empty strings and positive numbers here, so passing "" or 0
     * leaves that argument out of the query.
     */
    fun nearUsers(distanceMeters: Int, before:String, after:String, first:Int, last: Int): Flowable<ArrayList<User>>

    /**
     * In GraphQlApiImpl an empty search is left out of the query, while rangeStart and limit are
     * always sent.
     */
    fun movies(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Movie>>

    fun clientCode(clientId: Long): Flowable<String>

    fun connectSocialNetwork(userId: Long, token: String, provider: String): Flowable<SocialConnectResult>

    fun updateUser(user: User): Flowable<ApiResponse>

    fun updateUserDetails(user: User): Flowable<ApiResponse>

    fun updateLocation(user: User): Flowable<ApiResponse>

    fun updatePaymentStatus(user: User): Flowable<ApiResponse>

    fun addFavoriteMovie(movieId: String): Flowable<ApiResponse>

    fun addDesiredMovie(movieId: String): Flowable<ApiResponse>

    fun addFavoriteCinema(cinemaId: String): Flowable<ApiResponse>

    fun deleteFavoriteMovie(movieId: String): Flowable<ApiResponse>

    fun deleteDesiredMovie(movieId: String): Flowable<ApiResponse>

    fun deleteFavoriteCinema(cinemaId: String): Flowable<ApiResponse>

    fun addPhoto(imageId: String): Flowable<ApiResponse>

    fun removeImage(imageId: String): Flowable<ApiResponse>

    /**
     * An action of 2 is sent as a like, and any other value as a dislike.
     */
    fun performAction(userId: String, action: Int): Flowable<PerformActionResult>

    fun sendPushToken(token: String, deviceId: String): Flowable<ApiResponse>

    fun favoriteMovies(userId: String): Flowable<ArrayList<Movie>>

    fun desiredMovies(userId: String): Flowable<ArrayList<Movie>>

    fun favoriteCinemas(userId: String): Flowable<ArrayList<Cinema>>

    fun cinemas(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Cinema>>

    fun userProfile(userId: String): Flowable<User>

}
