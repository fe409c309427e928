/*
 * Builds outgoing chat messages for a channel and stamps each one with the current user's name and
 * id, a random guid, status NEW and the current time in milliseconds.
 */
package unnamed

import ru.garmevo.kinodating.chat.models.ChatItemMessage
import java.util.Date
import java.util.UUID

class ChatMessageFactory(private val userRepository: UserRepository) {

    companion object {
        private const val REPLY_TYPE_DEFAULT    =      3
        private const val MESSAGE_TYPE_CHAT     =  "CHAT"
        private const val MESSAGE_STATUS_NEW    =  "NEW"
    }

    /**
     * Type is always 3 and source CHAT, and the user is read from the repository on every call.
     */
    fun createMessage(channelId: String, messageText: String) = ChatItemMessage(
            type = REPLY_TYPE_DEFAULT,
            channelId = channelId,
            senderName = userRepository.user.firstName,
            source = MESSAGE_TYPE_CHAT,
            content = messageText).apply {
        guid = UUID.randomUUID().toString()
        status = MESSAGE_STATUS_NEW
        timeStamp = Date().time
        clientId = userRepository.user.id.toString()
    }

}
