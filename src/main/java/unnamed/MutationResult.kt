/*
 * Base mutation result holding errors, an id and a token.
 */
package unnamed

import java.util.Collections

typealias ApiResponse = MutationResult

open class MutationResult(
        var errors: List<MutationError> = Collections.emptyList(),
        val id: String = "",
        val token: String = ""
) {

    /**
     * Field is private, so outside code can read only messages.
     */
    data class MutationError(
            private val field: String,
            val messages: List<String>
    )
}
