/*
 * Declares the calls made outside GraphQL: listing chats, loading and sending chat messages,
 * updating a message's status and uploading a photo file, each returned as an RxJava Flowable.
 */
package unnamed

import io.reactivex.Flowable
import java.io.File
import okhttp3.ResponseBody
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import ru.garmevo.kinodating.ui.ui_model.match.ChatsItemUiModel

interface HttpApi {

    fun getChats(uid: Long): Flowable<List<ChatsItemUiModel>>

    fun uploadPhoto(file: File): Flowable<ResponseBody>

    fun getChatMessages(channelId: String, lastMessageGuid: String, limit: Int): Flowable<List<ChatItem>>

    fun updateMessageStatus(guid: String, messageStatus: String, xSocketId: String): Flowable<ResponseBody>

    fun sendChatMessage(itemMessage: ChatItemMessage): Flowable<ResponseBody>
}
