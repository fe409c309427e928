/*
 * Implements GraphQlApi on an injected ApolloClient: each method builds an Apollo query or
 * mutation, wraps the call with Rx2Apollo, maps the raw Response through a response mapper made
 * for that call, and converts the result to a Flowable with the DROP backpressure strategy. Four
 * methods (updateUser, updateUserDetails, updateLocation, updatePaymentStatus) share
 * AddMyDataMutation, each filling only its own subset of fields and leaving the rest unset.
 * Optional arguments are set only when they carry a value. The client is the only state kept
 * between calls.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Rx2Apollo starts the network call only when the returned Flowable is subscribed, so calling a
 * method alone sends nothing.
 */
class GraphQlApiImpl(private val apolloClient: ApolloClient) : GraphQlApi {

    override fun updateUser(user: User): Flowable<ApiResponse> {
        // The age bounds are widened from Int to Long for the mutation's arguments, and phone is
        // set every time, even when it is empty.
        val mutation = AddMyDataMutation.builder()
                .lookForMinAge(user.lookForMinAge.toLong())
                .lookForMaxAge(user.lookForMaxAge.toLong())
                .phone(user.phone)

        // Each text field is set only when non-empty, so an empty string leaves the builder field
        // unset rather than sending "".
        if (user.firstName.isNotEmpty()) mutation.firstName(user.firstName)
        if (user.lastName.isNotEmpty()) mutation.lastName(user.lastName)
        if (user.birthDate.isNotEmpty()) mutation.birthDate(user.birthDate)
        if (user.email.isNotEmpty()) mutation.email(user.email)

        // gender codes: 1 = male, 2 = female, 0 = not set
        if (user.gender != 0) {
            // Any code other than 1 or 2, for example 3, matches no branch, so no gender is sent.
            when (user.gender) {
                1 -> mutation.gender(Gender.MALE)
                2 -> mutation.gender(Gender.FEMALE)
            }
        }

        // lookForGender uses the same codes as gender above.
        if (user.lookForGender != 0) {
            when (user.lookForGender) {
                1 -> mutation.lookForGender(Gender.MALE)
                2 -> mutation.lookForGender(Gender.FEMALE)
            }
        }

        // The response goes through AddMyDataResponseMapper, which all four profile-update methods
        // in this class share.
        return Rx2Apollo
                .from(apolloClient.mutate(mutation.build()))
                .map(AddMyDataResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    override fun updateUserDetails(user: User): Flowable<ApiResponse> {
        // Bio, study and work descriptions are sent every time, even when empty.
        val mutation = AddMyDataMutation.builder()
                .bio(user.bio)
                .studyDescription(user.studyDescription)
                .workDescription(user.workDescription)

        // Only the avatar id is checked, so an empty avatar id is never sent.
        if (user.avatar.id.isNotEmpty()) mutation.avatarId(user.avatar.id)

        return Rx2Apollo
                .from(apolloClient.mutate(mutation.build()))
                .map(AddMyDataResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    /**
     * The add, delete and photo methods below differ only in their mutation, id setter and
     * response mapper; each passes the id straight through without checking it for emptiness.
     */
    override fun addFavoriteMovie(movieId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(AddFavoriteMovieMutation.newBuilder().movieId(movieId).build()))
                    .map(AddFavoriteMovieResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun addDesiredMovie(movieId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(AddDesiredMovieMutation.builder().movieId(movieId).build()))
                    .map(AddDesiredMovieResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun addFavoriteCinema(cinemaId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(AddFavoriteCinemaMutation.builder().cinemaId(cinemaId).build()))
                    .map(AddFavoriteCinemaResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun deleteFavoriteMovie(movieId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(DeleteFavoriteMovieMutation.builder().setMovieId(movieId).build()))
                    .map(DeleteFavoriteMovieResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun deleteDesiredMovie(movieId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(DeleteDesiredMovieMutation.builder().setMovieId(movieId).build()))
                    .map(DeleteDesiredMovieResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun deleteFavoriteCinema(cinemaId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(DeleteFavoriteCinemaMutation.builder().setCinemaId(cinemaId).build()))
                    .map(DeleteFavoriteCinemaResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun addPhoto(imageId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(AddPhotoMutation.builder().imageId(imageId).build()))
                    .map(AddPhotoResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun removeImage(imageId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(RemoveImageMutation.builder().imageId(imageId).build()))
                    .map(RemoveImageResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    /**
     * A vote returns a PerformActionResult rather than an ApiResponse.
     */
    override fun performAction(userId: String, action: Int): Flowable<PerformActionResult> {
        // action code 2 is a like, anything else a dislike
        val vote = if (action == 2) Vote.LIKE else Vote.DISLIKE
        // Because every value other than 2 votes DISLIKE, a code such as 0 or 5 still sends a
        // dislike instead of failing.
        return Rx2Apollo
                .from(apolloClient.mutate(PerformActionMutation.builder().setToUserId(userId).setAction(vote).build()))
                .map(PerformActionResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    /**
     * Only non-zero coordinates are set, so latitude 0.0 with longitude 37.6 sends only the
     * longitude, and a user at 0.0, 0.0 sends a mutation with no fields.
     */
    override fun updateLocation(user: User): Flowable<ApiResponse> {
        val mutation = AddMyDataMutation.builder()

        if (user.longitude != 0.toDouble()) mutation.longitude(user.longitude)
        if (user.latitude != 0.toDouble()) mutation.latitude(user.latitude)

        return Rx2Apollo
                .from(apolloClient.mutate(mutation.build()))
                .map(AddMyDataResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    /**
     * The profile query is built with no variables at all.
     */
    override fun currentUser(): Flowable<User> =
            Rx2Apollo
                    .from(apolloClient.query(GetMyProfileQuery.builder().build()))
                    .map(MyProfileResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun favoriteMovies(userId: String): Flowable<ArrayList<Movie>> =
            Rx2Apollo
                    .from(apolloClient.query(FavoriteMoviesQuery.builder().userId(userId).build()))
                    .map(FavoriteMoviesResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun desiredMovies(userId: String): Flowable<ArrayList<Movie>> =
            Rx2Apollo
                    .from(apolloClient.query(DesiredMoviesQuery.builder().userId(userId).build()))
                    .map(DesiredMoviesResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun movies(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Movie>> {
        val builder = GetMoviesQuery.builder()
                .rangeStart(rangeStart)
                .limit(limit)

        // A blank search leaves the variable unset instead of sending an empty string.
        if (search.isNotEmpty()) builder.search(search)

        return Rx2Apollo
                .from(apolloClient.query(builder.build()))
                .map(MovieSearchMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    override fun favoriteCinemas(userId: String): Flowable<ArrayList<Cinema>> =
            Rx2Apollo
                    .from(apolloClient.query(FavoriteCinemasQuery.builder().userId(userId).build()))
                    .map(FavoriteCinemasResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    /**
     * Unlike movies, search is set here every time, so an empty string is sent as the search value
     * rather than left out.
     */
    override fun cinemas(rangeStart: Long, limit: Long, search: String): Flowable<ArrayList<Cinema>> =
            Rx2Apollo
                    .from(apolloClient.query(GetAllCinemasQuery
                            .builder()
                            .rangeStart(rangeStart)
                            .limit(limit)
                            .search(search)
                            .build()))
                    .map(CinemasResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    override fun userProfile(userId: String): Flowable<User> =
            Rx2Apollo
                    .from(apolloClient.query(UserQuery.builder().setUserId(userId).build()))
                    .map(UserProfileResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    /**
     * This value is fetched through a mutation: clientId becomes its clientMutationId, and
     * ClientCodeResponseMapper reduces the response to a String.
     */
    override fun clientCode(clientId: Long): Flowable<String> =
            Rx2Apollo
                    .from(apolloClient.mutate(GetClientCodeMutation.builder().clientMutationId(clientId).build()))
                    .map(ClientCodeResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    /**
     * Each argument is optional: distance only when positive, before and after only when
     * non-empty, first and last only when positive; e.g. (500, "", "abc", 20, 0) sends distance
     * 500, after "abc" and first 20, with the Ints widened to Long.
     */
    override fun nearUsers(distanceMeters: Int, before: String, after: String, first: Int, last: Int): Flowable<ArrayList<User>> {
        val builder = NearUsersQuery.builder()

        if (distanceMeters > 0) builder.distance(distanceMeters.toLong())
        if (before.isNotEmpty()) builder.before(before)
        if (after.isNotEmpty()) builder.after(after)
        if (first > 0) builder.first(first.toLong())
        if (last > 0) builder.last(last.toLong())

        return Rx2Apollo
                .from(apolloClient.query(builder.build()))
                .map(NearUsersResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    override fun updatePaymentStatus(user: User): Flowable<ApiResponse> {
        val mutation = AddMyDataMutation.builder()

        // Codes 1 to 4 pick a PaymentOption; any other value, such as 0, matches no branch, and
        // the mutation is then sent with no field set.
        when (user.paymentStatus) {
            1 -> mutation.paymentStatus(PaymentOption.PAY_FOR_MOVIE)
            2 -> mutation.paymentStatus(PaymentOption.PAY_FOR_BAR)
            3 -> mutation.paymentStatus(PaymentOption.PAY_FOR_BOTH)
            4 -> mutation.paymentStatus(PaymentOption.PAY_FOR_SELF)
        }

        return Rx2Apollo
                .from(apolloClient.mutate(mutation.build()))
                .map(AddMyDataResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    /**
     * The push token is sent as registrationId together with the device id.
     */
    override fun sendPushToken(token: String, deviceId: String): Flowable<ApiResponse> =
            Rx2Apollo
                    .from(apolloClient.mutate(SendPushTokenMutation.builder().deviceId(deviceId).registrationId(token).build()))
                    .map(SendPushTokenResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)

    /**
     * userId is passed as clientId, and the response is mapped to a SocialConnectResult rather
     * than an ApiResponse.
     */
    override fun connectSocialNetwork(userId: Long, token: String, provider: String): Flowable<SocialConnectResult> =
            Rx2Apollo
                    .from(apolloClient.mutate(ConnectSocialNetworkMutation.builder().setClientId(userId).setToken(token).setProvider(provider).build()))
                    .map(ConnectSocialNetworkResponseMapper())
                    .toFlowable(BackpressureStrategy.DROP)
}
