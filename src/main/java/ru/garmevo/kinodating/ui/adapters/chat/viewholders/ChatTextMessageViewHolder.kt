package ru.garmevo.kinodating.ui.adapters.chat.viewholders

import android.support.v7.widget.AppCompatTextView
import android.view.View

import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemMessage

import unnamed.ViewIds.Id as ViewIds

class ChatTextMessageViewHolder(itemView: View) : ChatMessageViewHolder(itemView) {
    override fun bind(item: ChatItem) {
        // Only ChatItemMessage may be bound here. The cast throws ClassCastException for other
        // items and smart-casts the rest of bind.
        item as ChatItemMessage

        itemView.findViewById<AppCompatTextView>(ViewIds.chatMessageItemSenderNameTextView)
                .text = item.senderName

        itemView.findViewById<AppCompatTextView>(ViewIds.chatMessageItemContentTextView)
                .text = item.content

        itemView.findViewById<AppCompatTextView>(ViewIds.chatMessageItemTimeTextView)
                .text = getTimestamp(item)
    }
}
