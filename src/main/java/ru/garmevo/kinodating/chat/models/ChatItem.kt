/*
 * Base for chat rows: itemType picks the row kind from the TYPE_ and MEDIA/DEEP_LINK values, while
 * MESSAGE_TYPE_ values describe message kinds, and both groups reuse 3 and 4.
 */
package ru.garmevo.kinodating.chat.models

abstract class ChatItem (
        val itemType: Int,
        var guid: String = "",
        var clientId: String = "",
        var timeStamp: Long = 0,
        var status: String = "",
        var hasContent: Boolean = false
) {
    companion object {
        const val MESSAGE_TYPE_TEXT  = 3
        const val MESSAGE_TYPE_TEMPLATE  = 4

        const val TYPE_DATE   = 1 // Date divider
        const val TYPE_MESSAGE = 2 // Message
        const val MEDIA = 3 // Media files
        const val DEEP_LINK = 4
    }
}
