/*
 * A mutable user profile with a default for every field. The UserUtils extensions read and reset
 * it, and resetUser must restore exactly these same defaults.
 */
package unnamed

/**
 * Equals and hashCode use every var, so changing a user kept in a hash set breaks lookup, and
 * copy() shares the same images list.
 */
data class User(
        var uid: Long = 0,
        var id: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var birthDate: String = "",
        var bio: String = "",
        var email: String = "",
        var studyDescription: String = "",
        var workDescription: String = "",
        var vkConnected: Boolean = false,
        var facebookConnected: Boolean = false,
        var lookForMinAge: Int = 18,
        var phone: String = "",
        var lookForMaxAge: Int = 55,
        var followedByCount: Int = 0,
        var followsCount: Int = 0,
        var avatar: Photo = Photo("", ""),
        var gender: Int = 0,
        var lookForGender: Int = 1,
        var paymentStatus: Int = 0,
        var images: ArrayList<Photo> = arrayListOf(),
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var distance: Int = 0
) {
    companion object
}
