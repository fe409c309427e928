package unnamed

/**
 * action defaults to -1 and is separate from the inherited id.
 */
class PerformActionResult(
        val action: Int = -1,
        private val fromUser: String = "",
        private val toUser: String = "",
        val isMutual: Boolean = false,
        val chatId: String = ""
) : MutationResult()
