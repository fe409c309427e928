package ru.garmevo.kinodating.ui.adapters.chat

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemJoinPurchase
import ru.garmevo.kinodating.chat.models.ChatItemMessage
import unnamed.BaseViewHolder
import unnamed.UserRepository
import unnamed.user

/**
 * Chat list, newest item at position 0 (the chat uses a reverse layout). Each item is drawn by the
 * delegate registered for its view type: a message's own type (3 text, 4 template), else the item
 * type (1 date). Incoming messages it shows that are not yet seen are reported as "SEEN".
 */
class ChatAdapter(
        private val userRepository: UserRepository,
        private val listener: ChatMessageListener
) : RecyclerView.Adapter<BaseViewHolder<ChatItem>>() {

    private val delegates = HashMap<Int, ChatDelegateAdapter>()
    private val items = ArrayList<ChatItem>()

    fun registerAdapter(delegate: ChatDelegateAdapter): ChatAdapter {
        delegates[delegate.viewType] = delegate
        return this
    }

    fun setData(list: List<ChatItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The list comes newest first, like setData's, so it is applied oldest first to end up in the
     * same order at the start of the chat.
     */
    fun addOrUpdateMessages(list: List<ChatItem>?) {
        list?.asReversed()?.forEach { addOrUpdateMessage(it) }
    }

    /**
     * A message already shown (same guid) is replaced in place; any other item is added as the
     * newest one.
     */
    fun addOrUpdateMessage(item: ChatItem) {
        val index = if (item.guid.isEmpty()) -1 else items.indexOfFirst { it.guid == item.guid }
        if (index >= 0) {
            items[index] = item
            notifyItemChanged(index)
        } else {
            items.add(0, item)
            notifyItemInserted(0)
            listener.onNewMessageAdded()
        }
    }

    /** Older items go after the ones shown, that is above them on screen. */
    fun addMore(list: List<ChatItem>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is ChatItemMessage -> item.type
        is ChatItemJoinPurchase -> item.type
        else -> item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItem> {
        val delegate = delegates[viewType]
                ?: throw IllegalStateException("No chat delegate for view type $viewType")
        return delegate.onCreateViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ChatItem>, position: Int) {
        val item = items[position]
        holder.bind(item)
        if (item.itemType == ChatItem.TYPE_MESSAGE && item.guid.isNotEmpty()
                && item.status != SEEN && item.clientId != userRepository.user.id) {
            item.status = SEEN
            listener.onMessageStatusChanged(item.guid, SEEN)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<ChatItem>) {
        holder.release()
    }

    interface ChatMessageListener {
        fun onMessageStatusChanged(guid: String, status: String)
        fun onClick(item: ChatItem?)
        fun onNewMessageAdded()
    }

    companion object {
        private const val SEEN = "SEEN"
    }
}

/**
 * Makes the holders of one view type of the chat list.
 */
abstract class ChatDelegateAdapter(val viewType: Int) {
    abstract fun onCreateViewHolder(parent: ViewGroup, listener: ChatAdapter.ChatMessageListener): BaseViewHolder<ChatItem>

    protected fun inflate(parent: ViewGroup, layoutResId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
