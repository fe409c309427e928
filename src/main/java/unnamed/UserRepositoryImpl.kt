/*
 * User repository that keeps the current user as JSON and the socket id in LocalStorage. It
 * forwards all profile, image, social, push and nearby-user calls to GraphQlApi. Local reads and
 * writes go to storage each time, and remote calls pass arguments unchanged.
 */
package unnamed

import io.reactivex.Flowable

class UserRepositoryImpl(private val localStorage: LocalStorage, private val graphQlApi: GraphQlApi) : UserRepository {

    /**
     * Overwrites the stored user, and saveUserLocally also goes through here.
     */
    override fun setUser(user: User) {
        localStorage.putString(USER, user.toJson())
    }

    /**
     * Stored under the x_socket_id key that the USER_GUID constant holds.
     */
    override var socketId: String
        get() = localStorage.getString(USER_GUID)
        set(xSocketId) = localStorage.putString(USER_GUID, xSocketId)

    override fun getUser(): User {
        val data = localStorage.getString(USER)
        // Empty storage, e.g. before any setUser, yields a default User() rather than null.
        return if (data.isNotEmpty()){
            data.fromJson(User::class.java)
        } else User()
    }

    override fun loadMyProfile() = graphQlApi.currentUser()

    override fun saveProfile(user: User) = graphQlApi.updateUserDetails(user)

    override fun sendUserLocation(user: User) = graphQlApi.updateLocation(user)

    override fun setPaymentStatus(user: User) = graphQlApi.updatePaymentStatus(user)

    override fun saveProfileSettings(user: User) = graphQlApi.updateUser(user)

    /**
     * Saves locally only and sends nothing to graphQlApi.
     */
    override fun saveUserLocally(user: User) = setUser(user)

    override fun removeImage(imageId: String) = graphQlApi.removeImage(imageId)

    override fun addImage(imageId: String) = graphQlApi.addPhoto(imageId)

    override fun getUserProfile(userId: String) = graphQlApi.userProfile(userId)

    override fun getClientCode(uid: Long) = graphQlApi.clientCode(uid)

    override fun connectSocial(uid: Long, token: String, provider: String): Flowable<SocialConnectResult> {
        return graphQlApi.connectSocialNetwork(uid, token, provider)
    }

    override fun sendPushToken(token: String, deviceId: String) = graphQlApi.sendPushToken(token, deviceId)

    override fun performAction(userId: String, action: Int) = graphQlApi.performAction(userId, action)

    /**
     * Distance, cursors and counts pass through unchecked, so graphQlApi defines valid ranges.
     */
    override fun loadNearUsers(distanceMeters: Int, before: String, after: String, first: Int, last: Int): Flowable<ArrayList<User>> {
        return graphQlApi.nearUsers(distanceMeters, before, after, first, last)
    }

    companion object {
        /**
         * If either key is renamed, values stored earlier can no longer be read through this
         * class.
         */
        private const val USER = "user"
        private const val USER_GUID = "x_socket_id"
    }
}
