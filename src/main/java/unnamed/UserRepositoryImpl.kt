package unnamed

/**
 * The user and socket id are kept in local storage; every other call delegates to graphQlApi.
 */
class UserRepositoryImpl(private val localStorage: LocalStorage, private val graphQlApi: GraphQlApi) : UserRepository {

    override fun setUser(user: User) {
        // The whole user is stored as JSON, so setUser overwrites the previous user.
        localStorage.putString(USER, user.toJson())
    }

    override fun setUserGuid(xSocketId: String) {
        localStorage.putString(USER_GUID, xSocketId)
    }

    /**
     * Returns "" when no id has been stored.
     */
    override fun getCurrentGuid() = localStorage.getString(USER_GUID)

    override fun getUser(): User {
        val data = localStorage.getString(USER)
        // When nothing is stored, a default User is returned instead of parsing an empty string.
        return if (data.isNotEmpty()){
            data.fromJson()
        } else User()
    }

    override fun loadCurrentUser() = graphQlApi.loadCurrentUser()

    override fun saveProfile(user: User) = graphQlApi.saveProfile(user)

    override fun uploadProfile(user: User) = graphQlApi.uploadProfile(user)

    override fun updateUser(user: User) = graphQlApi.updateUser(user)

    override fun saveUserLocally(user: User) = graphQlApi.saveUserLocally(user)

    override fun loadUserById(imageId: String) = graphQlApi.loadUserById(imageId)

    override fun loadUserDetails(imageId: String) = graphQlApi.loadUserDetails(imageId)

    override fun getUserProfile(userId: String) = graphQlApi.getUserProfile(userId)

    override fun getUserName(id: Long) = graphQlApi.getUserName(id)

    override fun sendLike(imageId: Long, socialToken: String, provider: String): Observable<SocialConnectResult> {
        return graphQlApi.sendLike(imageId, socialToken, provider)
    }

    override fun loadMatchesPage(token: String, deviceId: String) = graphQlApi.loadMatchesPage(token, deviceId)

    override fun loadUserFeed(userId: String, accessToken: Int) = graphQlApi.loadUserFeed(userId, accessToken)

    /**
     * Age bounds and cursors pass through unchecked, so graphQlApi defines valid ranges.
     */
    override fun loadNearUsers(skip: Int, before: String, after: String, minAge: Int, maxAge: Int): Observable<ArrayList<User>> {
        return graphQlApi.loadNearUsers(skip, before, after, minAge, maxAge)
    }

    /**
     * These strings are persisted keys; changing them orphans stored data.
     */
    companion object {
        private const val USER = "user"
        private const val USER_GUID = "x_socket_id"
    }
}
