/*
 * Declares the user data operations: near-user paging by distance with before and after cursors
 * and first and last counts, the current user and socket id, social login, actions, push tokens,
 * and profile, image and location mutations as Flowables.
 */
package unnamed

import io.reactivex.Flowable

interface UserRepository{

    // user
    fun loadNearUsers(distanceMeters: Int, before: String, after: String, first: Int, last: Int)
            : Flowable<ArrayList<User>>
    fun getUser(): User
    fun setUser(user: User)
    var socketId: String

    fun getClientCode(uid: Long): Flowable<String>
    fun connectSocial(uid: Long, token: String, provider: String)
            : Flowable<SocialConnectResult>

    fun performAction(userId: String, action: Int): Flowable<PerformActionResult>
    fun sendPushToken(token: String, deviceId: String): Flowable<MutationResult>
    fun getUserProfile(userId: String): Flowable<User>
    fun loadMyProfile(): Flowable<User>
    fun removeImage(imageId: String): Flowable<MutationResult>
    fun sendUserLocation(user: User): Flowable<MutationResult>
    fun setPaymentStatus(user: User): Flowable<MutationResult>



    fun addImage(imageId: String): Flowable<MutationResult>

    fun saveProfileSettings(user: User): Flowable<MutationResult>

    fun saveUserLocally(user: User)
    fun saveProfile(user: User): Flowable<MutationResult>
}

/**
 * Extension property so callers can write repository.user; reading and writing map straight to
 * getUser and setUser.
 */
var UserRepository.user: User
    get() = getUser()
    set(value) = setUser(value)

typealias UserRepositoryI = UserRepository
