package ru.garmevo.kinodating.ui.adapters.chat.viewholders

import android.view.View

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.garmevo.kinodating.chat.models.ChatItem

import unnamed.BaseViewHolder

open class ChatMessageViewHolder(itemView: View): BaseViewHolder<ChatItem>(itemView) {
    private val TIME_FORMAT = "HH:mm"

    /**
     * Reads timeStamp as epoch milliseconds and shows it as 24-hour HH:mm in the device's default
     * time zone.
     */
    internal fun getTimestamp(chatItem: ChatItem): String {
        return SimpleDateFormat(TIME_FORMAT, Locale.US).format(Date(chatItem.timeStamp))
    }

    override fun bind(item: ChatItem) {}
    override fun release() { }
}
