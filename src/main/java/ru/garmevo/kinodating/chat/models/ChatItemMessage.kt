/*
 * Message row holding channel, sender and content on top of the ChatItem fields, with status
 * strings for its lifecycle and toJsonObject turning a message into a JSON object.
 */
package ru.garmevo.kinodating.chat.models

import org.json.JSONObject

/**
 * As a data class, equals and hashCode use only the constructor fields here, so two messages
 * differing only in guid, status or timeStamp compare equal.
 */
data class ChatItemMessage   (
        val type:                      Int,
        var channelId: String          = "",
        var source: String             = "",
        var senderName: String         = "",
        var content: String            = "",
        var ttl: Int                   = 0
) : ChatItem (TYPE_MESSAGE) {

        companion object {
                const val STATUS_NEW       = "NEW"
                const val STATUS_SENT      = "SENT"
                const val STATUS_SEEN      = "SEEN"
                const val STATUS_RESERVED  = "RESERVED"
                const val STATUS_DELETED   = "DELETED"
                private const val TEXT = "TEXT"
                private const val TEMPLATE = "TEMPLATE"
                }

        /**
         * Maps type 3 to TEXT and 4 to TEMPLATE; any other value leaves typeName empty. ttl and
         * hasContent are not written.
         */
        fun toJsonObject() : JSONObject {
                var typeName = ""
                when(type) {
                        MESSAGE_TYPE_TEXT ->    typeName = TEXT
                        MESSAGE_TYPE_TEMPLATE -> typeName = TEMPLATE
                }
                return JSONObject()
                        .put("guid", guid)
                        .put("clientId", clientId)
                        .put("channelId", channelId)
                        .put("timestamp", timeStamp)
                        .put("status", status)

                        .put("type", typeName)
                        .put("source", source)
                        .put("senderName", senderName)
                        .put("content", content)
        }
}
