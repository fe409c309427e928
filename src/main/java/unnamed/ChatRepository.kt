/*
 * Declares the chat data calls as Flowables: message pages by channel, cursor guid and limit,
 * status updates, sending, and a user's chat list; ChatRepositoryI aliases the same interface.
 */
package unnamed

import okhttp3.ResponseBody
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel
import io.reactivex.Flowable

interface ChatRepository {

    fun getChatItems(channelId: String, lastMessageGuid: String, limit: Int): Flowable<List<ChatItem>>

    /**
     * xSocketId is filled from UserRepository.socketId, and guid may hold several comma-separated
     * guids.
     */
    fun updateMessageStatus(guid: String, status: String, xSocketId: String): Flowable<ResponseBody>

    fun sendMessage(itemMessage: ChatItemMessage): Flowable<ResponseBody>

    fun getChats(userId: Long): Flowable<List<ChatsItemUiModel>>
}

typealias ChatRepositoryI = ChatRepository
