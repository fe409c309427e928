/*
 * Date divider row whose date is also passed up as timeStamp.
 */
package ru.garmevo.kinodating.chat.models

data class ChatItemDate(var date: Long)
    : ChatItem(TYPE_DATE, "", "", date, "")
