package unnamed

import android.annotation.SuppressLint
import ru.garmevo.kinodating.chat.models.ChatItemMessage

/**
 * Every call delegates to httpApiI and returns its result unchanged.
 */
class ChatRepositoryImpl(private val httpApiI: HttpApi) : ChatRepository {

    override fun sendMessage(itemMessage: ChatItemMessage) = httpApiI.sendChatMessage(itemMessage)

    override fun updateMe(guid: String, messageStatus: String, xSocketId: String) = httpApiI.updateMessageStatus(guid, messageStatus, xSocketId)

    /**
     * This silences the lint warning about an unused Rx result; the result is still returned to
     * the caller.
     */
    @SuppressLint("CheckResult")
    override fun getChatItems(channelId: String, lastMessageGuid: String, count: Int) = httpApiI.getChatMessages(channelId, lastMessageGuid, count)

    override fun getChats(userId: Long) = httpApiI.getChats(userId)
}
