package unnamed

interface UserRepository{

    // user
    fun loadNearUsers(distanceMeters: Int, before: String, after: String, first: Int, last: Int)
            : bnr<ArrayList<User>>
    /**
     * Mutable and shared: SaveProfileInteractor edits its avatar id in place, and ChatPresenter
     * reads its coordinates.
     */
    fun getUser(): User
    fun setUser(user: User)
    /**
     * ChatPresenter sends this as the xSocketId of message status updates.
     */
    var socketId: String

    fun getClientCode(uid: Long): bnr<String>
    fun connectSocial(uid: Long, token: String, provider: String)
            : bnr<SocialConnectResult>

    fun performAction(userId: String, action: Int): bnr<PerformActionResult>
    fun sendPushToken(token: String, deviceId: String): bnr<MutationResult>
    fun getUserProfile(userId: String): bnr<User>
    fun loadMyProfile(): bnr<User>
    fun removeImage(imageId: String): bnr<MutationResult>
    fun sendUserLocation(user: User): bnr<MutationResult>
    fun setPaymentStatus(user: User): bnr<MutationResult>



    fun addImage(imageId: String): bnr<MutationResult>

    fun saveProfileSettings(user: User): bnr<MutationResult>

    fun saveUserLocally(user: User)
    fun saveProfile(user: User): bnr<MutationResult>
}

var UserRepository.user: User
    get() = getUser()
    set(value) = setUser(value)

typealias UserRepositoryI = UserRepository
