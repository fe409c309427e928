/*
 * Delegate for text message rows: builds a ChatTextMessageViewHolder from item_chat_text_message,
 * inflated without attaching to the list; the listener is not passed to the holder.
 */
package ru.garmevo.kinodating.ui.adapters.chat

import android.view.ViewGroup
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.ui.adapters.chat.viewholders.ChatTextMessageViewHolder
import unnamed.BaseViewHolder

class TextMessageDelegateAdapter(viewType: Int) : ChatDelegateAdapter(viewType) {
    override fun onCreateViewHolder(parent: ViewGroup, listener: ChatAdapter.ChatMessageListener): BaseViewHolder<ChatItem> =
            ChatTextMessageViewHolder(inflate(parent, R.layout.item_chat_text_message))
}
