/*
 * Pages through a channel's messages with lastGuid as a cursor. Each non-empty batch moves the
 * cursor to the guid of the first item with content, and resetLastGuid starts again from an empty
 * cursor.
 */
package unnamed

import io.reactivex.Flowable
import ru.garmevo.kinodating.chat.models.ChatItem

class LoadChatMessagesInteractor(private val chatRepositoryI: ChatRepositoryI)
    : UseCase<List<ChatItem>, LoadChatMessagesInteractor.Params>() {

    var lastGuid: String? = null

    /**
     * Empty batches are filtered out, so they emit nothing and leave the cursor unchanged.
     */
    override fun createObservable(): Flowable<List<ChatItem>> {
        return chatRepositoryI
                .getChatItems(parameter?.channelId ?: "",
                        lastGuid ?: "",
                        parameter?.messageLimit ?: 0)
                .filter { it.isNotEmpty() }
                .flatMap { chatItems ->
                    chatItems.firstOrNull { item -> item.hasContent }
                            ?.guid?.let { guid -> lastGuid = guid }
                    return@flatMap Flowable.just(chatItems)
                }
                .compose(applySchedulersIoToMain())
    }

    fun resetLastGuid() {
        lastGuid = null
    }


    data class Params(
            val channelId: String,
            val messageLimit: Int = 0,
            val lastGuid: String = ""
    )
}
