/*
 * Loads a page of chat items for a channel, orders it newest first, drops the first item and
 * strips messages with empty content before emitting the list.
 */
package unnamed

import io.reactivex.Flowable
import java.util.Collections
import java.util.Comparator
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage

class LoadMoreChatMessagesInteractor(private var chatRepositoryI: ChatRepository) : UseCase<List<ChatItem>, LoadMoreChatMessagesInteractor.Params>() {

    override fun createObservable(): Flowable<List<ChatItem>> {
        // Missing parameters fall back to an empty channel id, an empty lastGuid and a limit of 0.
        val channelId = getParameter()?.channelId ?: ""
        val lastGuid = getParameter()?.lastGuid ?: ""
        val messageLimit = getParameter()?.messageLimit ?: 0
        return chatRepositoryI.getChatItems(channelId, lastGuid, messageLimit).flatMap { messages ->
            if (!messages.isEmpty()) {
                sortByTimeStamp(messages)
                (messages as MutableList<ChatItem>).removeAt(0)
                removeEmptyMessages(messages)
            }
            Flowable.just(messages)
        }.compose(applySchedulersIoToMain())
    }

    private fun removeEmptyMessages(messages: List<ChatItem>) {
        (0 until messages.size).forEach {
            if (messages[it] is ChatItemMessage && (messages[it] as ChatItemMessage).content.isEmpty()) {
                (messages as MutableList<ChatItem>).removeAt(it)
                removeEmptyMessages(messages)
                return
            }
        }
    }

    private fun sortByTimeStamp(messages: List<ChatItem>) {
        Collections.sort(messages, TimeStampComparator)
    }

    object TimeStampComparator : Comparator<ChatItem> {
        override fun compare(firstChatItem: ChatItem, secondChatItem: ChatItem): Int {
            return compareTimeStamps(firstChatItem, secondChatItem)
        }

        fun compareTimeStamps(firstChatItem: ChatItem, secondChatItem: ChatItem): Int {
            return secondChatItem.timeStamp.compareTo(firstChatItem.timeStamp)
        }
    }

    data class Params(val channelId: String,
                      val messageLimit: Int,
                      val lastGuid: String)
}
