/*
 * Maps the near-users query to a list of User objects, one per edge and in edge order, with
 * defaults filling every missing field. Each node goes through the same field-by-field copy, and
 * parseImages assembles its gallery. No study, work, email, phone or search-preference fields are
 * read here.
 */
package unnamed

import com.apollographql.apollo.api.Response

class NearUsersResponseMapper :
    ResponseMapper<Response<NearUsersQuery.Data>, ArrayList<User>>() {
    override fun map(response: Response<NearUsersQuery.Data>): ArrayList<User> {
        val profiles = response.data()?.nearUsers?.edges ?: emptyList()
        val mutableProfiles = ArrayList<User>()
        profiles.forEach { edge ->
            edge.node.let {
                val user = User(
                    id = it?.id ?: "",
                    uid = it?.uid?.toLong() ?: 0L,
                    birthDate = it?.birthDate ?: "",
                    firstName = it?.firstName ?: "",
                    lastName = it?.lastName ?: "",
                    bio = it?.bio ?: "",
                    gender = it?.gender?.genderToInt() ?: 0,
                    avatar = Photo(
                        it?.avatar?.id ?: "",
                        it?.avatar?.original ?: ""
                    ),
                    facebookConnected = it?.facebookConnected ?: false,
                    vkConnected = it?.vkConnected ?: false,
                    longitude = it?.longitude ?: 0.0,
                    latitude = it?.latitude ?: 0.0,
                    followsCount = it?.followsCount?.toInt() ?: 0,
                    followedByCount = it?.followedByCount?.toInt() ?: 0,
                    paymentStatus = it?.paymentStatus?.paymentTypeToInt() ?: 0,
                    images = parseImages(it)
                )
                mutableProfiles.add(user)
            }
        }
        return mutableProfiles
    }

    /**
     * A null image entry still adds an empty Photo, so the result has the same length as the
     * source list.
     */
    private fun parseImages(profile: NearUsersQuery.Node?, ): ArrayList<Photo> {
        val imgs = ArrayList<Photo>()
        profile?.let { user ->
            user.images?.forEach {
                val photo = Photo(it?.id ?: "", it?.original ?: "")
                imgs.add(photo)
            }
        }
        return imgs
    }
}
