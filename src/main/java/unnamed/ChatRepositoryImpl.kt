/*
 * Chat repository that forwards each call unchanged to HttpApi and keeps no state of its own.
 */
package unnamed

import android.annotation.SuppressLint
import ru.garmevo.kinodating.chat.models.ChatItemMessage

class ChatRepositoryImpl(private val httpApiI: HttpApi) : ChatRepository {

    override fun sendMessage(itemMessage: ChatItemMessage) = httpApiI.sendChatMessage(itemMessage)

    override fun updateMessageStatus(guid: String, status: String, xSocketId: String) = httpApiI.updateMessageStatus(guid, status, xSocketId)

    /**
     * Only silences the Android lint warning about unused results and has no runtime effect.
     */
    @SuppressLint("CheckResult")
    override fun getChatItems(channelId: String, lastMessageGuid: String, limit: Int) = httpApiI.getChatMessages(channelId, lastMessageGuid, limit)

    override fun getChats(userId: Long) = httpApiI.getChats(userId)
}
