package ru.garmevo.kinodating.ui.adapters.chat.viewholders

import android.support.v7.widget.AppCompatTextView
import android.view.View

import ru.garmevo.kinodating.chat.models.ChatItem

import unnamed.BaseViewHolder
import unnamed.DateAndGeoUtils
import unnamed.ViewIds.Id as ViewIds

class ChatDateViewHolder(itemView: View) : BaseViewHolder<ChatItem>(itemView) {
    /**
     * Day of month and full month name only; the year and time of day are not shown.
     */
    val dateFormat = "dd MMMM"

    override fun bind(item: ChatItem) {
        itemView.findViewById<AppCompatTextView>(ViewIds.chatMessageItemDateTextView)
            .text = DateAndGeoUtils.formatDate(item.timeStamp, dateFormat)
    }

    override fun release() { }
}
