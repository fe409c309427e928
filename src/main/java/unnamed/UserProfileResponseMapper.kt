/*
 * Builds a User for the profile returned by the user query and defaults every missing field, so a
 * null response still yields a User. parseImages supplies the gallery photos. Email, phone and the
 * search-preference fields are not read.
 */
package unnamed

import com.apollographql.apollo.api.Response

class UserProfileResponseMapper :
    ResponseMapper<Response<UserQuery.Data>, User>() {
    override fun map(response: Response<UserQuery.Data>): User {
        val profile = response.data()?.user
        // Each scalar comes straight from the node; counts are narrowed with toInt, and the avatar
        // uses its original field.
        val user = User(
            id = profile?.id ?: "",
            uid = profile?.uid?.toLong() ?: 0L,
            birthDate = profile?.birthDate ?: "",
            firstName = profile?.firstName ?: "",
            lastName = profile?.lastName ?: "",
            bio = profile?.bio ?: "",
            avatar = Photo(
                profile?.avatar?.id ?: "",
                profile?.avatar?.original ?: ""
            ),
            studyDescription = profile?.studyDescription ?: "",
            workDescription = profile?.workDescription ?: "",
            gender = profile?.gender?.genderToInt() ?: 0,
            facebookConnected = profile?.facebookConnected ?: false,
            vkConnected = profile?.vkConnected ?: false,
            longitude = profile?.longitude ?: 0.0,
            latitude = profile?.latitude ?: 0.0,
            followsCount = profile?.followsCount?.toInt() ?: 0,
            followedByCount = profile?.followedByCount?.toInt() ?: 0,
            paymentStatus = profile?.paymentStatus?.paymentTypeToInt() ?: 0,
            images = parseImages(profile)
        )
        return user
    }

    private fun parseImages(profile: UserQuery.User?): ArrayList<Photo> {
        val imgs = ArrayList<Photo>()
        profile?.let { user ->
            user.images?.forEach {
                // Gallery photos take the medium URL, unlike the avatar, which takes original; a
                // null entry becomes an empty Photo.
                val photo = Photo(it?.id ?: "", it?.medium ?: "")
                imgs.add(photo)
            }
        }
        return imgs
    }
}
