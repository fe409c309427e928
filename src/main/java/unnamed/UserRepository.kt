package unnamed

interface UserRepository{

    // user
    fun loadNearUsers(page: Int, offset: String, accessToken: String, maxageFilter: Int, minageFilter: Int)
            : bnr<ArrayList<User>>
    /**
     * Mutable and shared: SaveProfileInteractor edits its avatar id in place, and ChatPresenter
     * reads its coordinates.
     */
    var user: User
    /**
     * ChatPresenter sends this as the xSocketId of message status updates.
     */
    var userGuid: String

    fun getUserName(id: Long): bnr<String>
    fun sendLike(userId: Long, userSource: String, accessToken: String)
            : bnr<SocialConnectResult>

    fun loadUserFeed(userId: String, socketId: Int): bnr<ChatMessage>
    fun loadMatchesPage(userId: String, cursor: String): bnr<MutationResult>
    fun getUserProfile(userId: String): bnr<MutationResult>
    fun loadCurrentUser(): bnr<User>
    fun loadUserById(guid: String): bnr<MutationResult>
    fun uploadProfile(user: User): bnr<MutationResult>



    fun loadUserDetails(userId: String): bnr<User>

    fun updateUser(user: User): bnr<MutationResult>

    fun saveUserLocally(user: User?): bnr<MutationResult>
    fun saveProfile(user: User): bnr<MutationResult>
}
