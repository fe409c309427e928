package unnamed

/**
 * id2 defaults to -1 and is separate from the inherited id.
 */
class ChatMessage(
        val id2: Int = -1,
        private val fromUser: String = "",
        private val toUser: String = "",
        val read: Boolean = false,
        val chatId: String = ""
) : MutationResult()
