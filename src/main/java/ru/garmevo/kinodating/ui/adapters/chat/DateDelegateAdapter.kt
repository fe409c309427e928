/*
 * Delegate for the chat's date rows: builds a ChatDateViewHolder from item_chat_date, inflated
 * without attaching to the list, and does not pass the listener to the holder.
 */
package ru.garmevo.kinodating.ui.adapters.chat

import android.view.ViewGroup
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.ui.adapters.chat.viewholders.ChatDateViewHolder
import unnamed.BaseViewHolder

class DateDelegateAdapter(viewType: Int) : ChatDelegateAdapter(viewType) {
    override fun onCreateViewHolder(parent: ViewGroup, listener: ChatAdapter.ChatMessageListener): BaseViewHolder<ChatItem> =
            ChatDateViewHolder(inflate(parent, R.layout.item_chat_date))
}
