/*
 * Builds a User from the profile query's me field and puts a default in place of every missing
 * field, so a null response still produces a complete User. map fills the scalar fields directly.
 * It passes the gallery to parseImages and the wanted gender to genderMapper, and both accept a
 * null profile.
 */
package unnamed

import com.apollographql.apollo.api.Response

class MyProfileResponseMapper :
    ResponseMapper<Response<GetMyProfileQuery.Data>, User>() {
    override fun map(response: Response<GetMyProfileQuery.Data>): User {
        val profile = response.data()?.me
        // Counts and age bounds are converted with toInt; missing age bounds default to 18 for the
        // minimum and 55 for the maximum.
        val user = User(
            uid = profile?.uid?.toLong() ?: 0L,
            id = profile?.id ?: "",
            firstName = profile?.firstName ?: "",
            lastName = profile?.lastName ?: "",
            birthDate = profile?.birthDate ?: "",
            bio = profile?.bio ?: "",
            email = profile?.email ?: "",
            phone = profile?.phone ?: "",
            studyDescription = profile?.studyDescription ?: "",
            workDescription = profile?.workDescription ?: "",
            vkConnected = profile?.vkConnected ?: false,
            facebookConnected = profile?.facebookConnected ?: false,
            followedByCount = profile?.followedByCount?.toInt() ?: 0,
            followsCount = profile?.followsCount?.toInt() ?: 0,
            lookForMinAge = profile?.lookForMinAge?.toInt() ?: 18,
            lookForMaxAge = profile?.lookForMaxAge?.toInt() ?: 55,
            avatar = Photo(
                profile?.avatar?.id ?: "",
                profile?.avatar?.original ?: ""
            ),
            gender = profile?.gender?.genderToInt() ?: 0,
            paymentStatus = profile?.paymentStatus?.paymentTypeToInt() ?: 0,
            lookForGender = genderMapper(profile),
            latitude = profile?.latitude ?: 0.0,
            longitude = profile?.longitude ?: 0.0,
            images = parseImages(profile)
        )
        return user
    }

    /**
     * Collects gallery photos in order; a null entry becomes a Photo with an empty id and URL, and
     * a null profile or image list gives an empty list.
     */
    private fun parseImages(profile: GetMyProfileQuery.Me?):
            ArrayList<Photo> {
        val imgs = ArrayList<Photo>()
        profile?.let { user ->
            user.images?.forEach {
                val photo = Photo(it?.id ?: "", it?.original ?: "")
                imgs.add(photo)
            }
        }
        return imgs
    }

    // Falls back to the opposite of the user's own gender when no preference is set
    private val genderMapper: (GetMyProfileQuery.Me?) -> Int = { profile ->
        when (profile?.lookForGender) {
            // Example: if lookForGender is unset and the user's own gender maps to 1, the result
            // is 2; any other own gender, or none, gives 1.
            Gender.FEMALE -> 2
            Gender.MALE -> 1
            else -> if (profile?.gender?.genderToInt() == 1) 2 else 1
        }
    }
}
