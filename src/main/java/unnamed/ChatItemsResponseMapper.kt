/*
 * Parses a chat history JSON body into ChatItem objects. parseItems walks the items array and maps
 * each item's type string to a numeric code. Text items become ChatItemMessage and template items
 * become ChatItemJoinPurchase; both are filled from the same metadata keys with empty-string or
 * zero defaults, and items of any other type are dropped. Template content is a nested JSON string
 * that parseJoinPurchaseContent decodes. The output keeps the input order, minus the dropped
 * items.
 */
package unnamed

import okhttp3.ResponseBody
import org.json.JSONObject
import ru.garmevo.kinodating.chat.models.ChatItem
import ru.garmevo.kinodating.chat.models.ChatItemJoinPurchase
import ru.garmevo.kinodating.chat.models.ChatItemMessage

class ChatItemsResponseMapper : BodyParser<List<ChatItem>>() {
    override fun parseBody(body: ResponseBody): List<ChatItem> {
        return parseItems(body)
    }

    fun parseItems(responseBody: ResponseBody): List<ChatItem> {
        val itemsList = ArrayList<ChatItem>()
        val string = responseBody.string()
        // The body is read in full above; text that is not valid JSON makes this constructor throw
        // to the caller.
        val jsonObject = JSONObject (string)
        // Without an items key the result is an empty list.
        if (jsonObject.has("items")) {
            val items = jsonObject.getJSONArray("items")
            for (i in (0 until items.length())) {
                val itemJson: JSONObject = items.getJSONObject(i)
                // A missing type falls to the else branch below, so such items are skipped.
                val type: String = if (itemJson.has("type")) {
                    itemJson.getString("type")
                } else {
                    ""
                }
                // Item type codes: 3 is a text message, 4 is a join-purchase template, 0 is unsupported
                val postTypeEnum: Int = when (type) {
                    "TEXT" -> 3
                    "TEMPLATE" -> 4
                    else -> {
                        // Code 0 matches neither branch below, so the item is left out of the
                        // result.
                        0
                    }
                }
                if (postTypeEnum == 3) {
                    val message = ChatItemMessage(postTypeEnum)
                    var messageContent: String
                    if (itemJson.has("content")) {
                        // hasContent records whether the key was present; when it is absent,
                        // content is still set to the empty string.
                        message.hasContent = true
                        messageContent = itemJson.getString("content")
                    } else {
                        message.hasContent = false
                        messageContent = ""
                    }
                    message.content = messageContent
                    // Each metadata key below is read on its own and gets its default when absent.
                    val guid = if (itemJson.has("guid")) { itemJson.getString("guid") } else { "" }
                    message.guid = guid
                    // The timestamp is multiplied by 1000, so 1600 becomes 1600000; an absent key
                    // gives 0.
                    val timeStamp = if (itemJson.has("timestamp")) { itemJson.getLong("timestamp") * 1000 } else { 0L }
                    message.timeStamp = timeStamp
                    val channelId = if (itemJson.has("channelId")) { itemJson.getString("channelId") } else { "" }
                    message.channelId = channelId
                    val clientId = if (itemJson.has("clientId")) { itemJson.getString("clientId") } else { "" }
                    message.clientId = clientId
                    val senderName = if (itemJson.has("senderName")) { itemJson.getString("senderName") } else { "" }
                    message.senderName = senderName
                    val source = if (itemJson.has("source")) { itemJson.getString("source") } else { "" }
                    message.source = source
                    val status = if (itemJson.has("status")) { itemJson.getString("status") } else { "" }
                    message.status = status
                    // getInt throws if ttl cannot be read as a number, and the exception ends the
                    // whole parse.
                    val ttl = if (itemJson.has("ttl")) { itemJson.getInt("ttl") } else { 0 }
                    message.ttl = ttl
                    itemsList.add(message)
                } else if (postTypeEnum == 4) {
                    // Template items read the same metadata as text messages, but their content is
                    // structured rather than a plain string.
                    val joinPurchase = ChatItemJoinPurchase(postTypeEnum)
                    var joinPurchaseContent: ChatItemJoinPurchase.Content
                    if (itemJson.has("content")) {
                        joinPurchase.hasContent = true
                        val content = itemJson.getString("content")
                        // The content string is decoded into Content; when the key is absent, a
                        // default Content is used and hasContent is false.
                        joinPurchaseContent = parseJoinPurchaseContent(content)
                    } else {
                        joinPurchase.hasContent = false
                        joinPurchaseContent = ChatItemJoinPurchase.Content()
                    }
                    joinPurchase.content = joinPurchaseContent
                    val guid = if (itemJson.has("guid")) { itemJson.getString("guid") } else { "" }
                    joinPurchase.guid = guid
                    val timeStamp = if (itemJson.has("timestamp")) { itemJson.getLong("timestamp") * 1000 } else { 0L }
                    joinPurchase.timeStamp = timeStamp
                    val channelId = if (itemJson.has("channelId")) { itemJson.getString("channelId") } else { "" }
                    joinPurchase.channelId = channelId
                    val clientId = if (itemJson.has("clientId")) { itemJson.getString("clientId") } else { "" }
                    joinPurchase.clientId = clientId
                    val senderName = if (itemJson.has("senderName")) { itemJson.getString("senderName") } else { "" }
                    joinPurchase.senderName = senderName
                    val source = if (itemJson.has("source")) { itemJson.getString("source") } else { "" }
                    joinPurchase.source = source
                    val status = if (itemJson.has("status")) { itemJson.getString("status") } else { "" }
                    joinPurchase.status = status
                    val ttl = if (itemJson.has("ttl")) { itemJson.getInt("ttl") } else { 0 }
                    joinPurchase.ttl = ttl
                    itemsList.add(joinPurchase)
                }
            }
        }
        return itemsList
    }

    private fun parseJoinPurchaseContent(content: String?): ChatItemJoinPurchase.Content {
        return if (content != null) {
            // If fromJson returns null, a default Content is used, so the caller never gets null.
            content.fromJson(
                ChatItemJoinPurchase.Content::class.java
            ) ?: ChatItemJoinPurchase.Content()
        } else {
            ChatItemJoinPurchase.Content()
        }
    }

    companion object
}
