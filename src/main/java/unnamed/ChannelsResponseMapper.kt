/*
 * Parses a chat channels JSON body into list-row UI models for the user given by the constructor's
 * userId. parseChannels walks the channels array and reads each channel's id, unread count and
 * whether it has a lastChannelMessage. It then gets the channel's users from parseParticipants,
 * which passes each participant's JSON text to parseParticipant to build a User, with empty or
 * zero defaults for absent keys. A channel becomes a row only when one of its participants has a
 * uid other than userId.
 */
package unnamed

import okhttp3.ResponseBody
import org.json.JSONObject
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel

class ChannelsResponseMapper(private val userId: Long) : BodyParser<ArrayList<ChatsItemUiModel>>() {
    override fun parseBody(body: ResponseBody): ArrayList<ChatsItemUiModel> {
        return parseChannels(body)
    }

    fun parseChannels(responseBody: ResponseBody): ArrayList<ChatsItemUiModel> {
        val channelsList = ArrayList<ChatsItemUiModel>()
        val string = responseBody.string()
        val jsonObject = JSONObject(string)
        if (jsonObject.has("channels")) {
            val channels = jsonObject.getJSONArray("channels")
            for (object1 in (0 until channels.length()).map { channels.getJSONObject(it) }) {
                val channelId = if (object1.has("channelId")) object1.getString("channelId") else ""
                // Any unread count above zero marks the row unread, so 2 gives true and 0 gives
                // false.
                val unread = if (object1.has("unread")) object1.getInt("unread") else 0
                var isBlocked = false
                // The blocked flag is true whenever the channel has a lastChannelMessage key,
                // whatever that key holds.
                if (object1.has("lastChannelMessage")) {
                    isBlocked = true
                }
                // The chat partner is the first participant other than the current user
                parseParticipants(object1).firstOrNull { it.uid != userId }?.apply {
                    // A channel whose participants are missing, or all have the current user's
                    // uid, adds no row to the list.
                    ChatsItemUiModel(unread > 0, isBlocked, channelId).also {
                        it.userId = id
                        it.firstName = firstName
                        it.lastName = lastName
                        it.photoUrl = avatar.photoUrl
                    }.also { channelsList.add(it) }
                }
            }
        }
        return channelsList
    }

    private fun parseParticipants(json: JSONObject): List<User> {
        val usersList = mutableListOf<User>()
        val jsonObject = if (json.has("participants")) {
            json.getJSONObject("participants")
        } else {
            JSONObject()
        }
        if (jsonObject.toString().isNotEmpty()) {
            val keys = jsonObject.keys()
            try {
                while (keys.hasNext()) {
                    // A participant value that is not a JSON object throws here; the catch logs it
                    // and returns only the users added before it.
                    val jsonParticipant = jsonObject.get(keys.next()) as JSONObject
                    val userInfo = jsonParticipant.toString()
                    usersList.add(parseParticipant(userInfo))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return usersList
    }

    private fun parseParticipant(userInfo: String): User {
        val jsonObject = JSONObject(userInfo)
        // An absent uid becomes 0, so that user counts as the partner unless userId is also 0.
        val userUid = if (jsonObject.has("uid")) jsonObject.getLong("uid") else 0L
        val userId = if (jsonObject.has("id")) jsonObject.getString("id") else ""
        val avatarUrl = if (jsonObject.has("avatar")) jsonObject.getString("avatar") else ""
        val firstName = if (jsonObject.has("first_name")) jsonObject.getString("first_name") else ""
        val lastName = if (jsonObject.has("last_name")) jsonObject.getString("last_name") else ""
        val latitude = if (jsonObject.has("latitude")) jsonObject.getDouble("latitude") else 0.0
        val longitude = if (jsonObject.has("longitude")) jsonObject.getDouble("longitude") else 0.0
        val avatar = Photo(
            id = "",
            photoUrl = avatarUrl
        )
        return User(
            uid = userUid,
            id = userId,
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            latitude = latitude,
            longitude = longitude
        )
    }

    companion object
}
