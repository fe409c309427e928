package unnamed

import okhttp3.ResponseBody
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel

interface ChatRepository {

    fun getChatItems(channelId: String, lastMessageGuid: String, limit: Int): bnr<List<ChatItem>>

    /**
     * xSocketId is filled from UserRepository.socketId, and guid may hold several comma-separated
     * guids.
     */
    fun updateMessageStatus(guid: String, status: String, xSocketId: String): bnr<ResponseBody>

    fun sendMessage(itemMessage: ChatItemMessage): bnr<ResponseBody>

    fun getChats(userId: Long): bnr<List<ChatsItemUiModel>>
}

typealias ChatRepositoryI = ChatRepository
