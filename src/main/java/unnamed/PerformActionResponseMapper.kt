/*
 * Translates the perform-action mutation payload into a PerformActionResult that holds the vote as
 * a number, the mutual flag, the chat id and any field errors. The action fields are read first
 * and the errors are copied next. The error list is attached after the result is constructed.
 */
package unnamed

import com.apollographql.apollo.api.Response

class PerformActionResponseMapper :
    ResponseMapper<Response<PerformActionMutation.PerformActionData>, PerformActionResult>() {
    /**
     * A response with errors still yields a PerformActionResult, with action 0 and an empty chatId when no
     * action came back.
     */
    override fun map(response: Response<PerformActionMutation.PerformActionData>): PerformActionResult {
        val performAction = response.data()?.performAction
        val result =
            performAction?.errors
        val status =
            performAction?.action
        val vote = status?.action
        // DISLIKE becomes 1, LIKE becomes 2, and any other vote, including a missing one, becomes
        // 0.
        val action = when (vote) {
            Vote.DISLIKE -> 1
            Vote.LIKE -> 2
            else -> 0
        }
        val mutual = status?.isMutual
        val chatId = status?.chatId ?: ""

        val errors = ArrayList<MutationResult.MutationError>()

        if (result != null) {
            for (err in result) {
                val error = MutationResult.MutationError(
                    err.field ?: "",
                    err.messages ?: emptyList()
                )
                errors.add(error)
            }
        }

        val chatStatus =
            PerformActionResult(
                action,
                isMutual = mutual ?: false,
                chatId = chatId
            )

        // errors is assigned after construction and is an empty list when no errors came back.
        chatStatus.errors = errors

        return chatStatus
    }
}
