/*
 * Maps a push-token mutation response to an ApiResponse that holds only its field errors.
 */
package unnamed

import com.apollographql.apollo.api.Response
import unnamed.MutationResult.MutationError

class SendPushTokenResponseMapper : ResponseMapper<Response<SendPushTokenMutation.SendPushTokenData>, ApiResponse>() {

    override fun map(response: Response<SendPushTokenMutation.SendPushTokenData>): ApiResponse {
        val errors = response.data()?.createDevice?.errors
        val mutationErrors = arrayListOf<MutationError>()
        errors?.forEach {
            // A null field becomes an empty string and null messages become an empty list; with no
            // data the list stays empty.
            val mutationError = MutationError(it.field ?: "", it.messages ?: emptyList<String>())
            mutationErrors.add(mutationError)
        }
        return ApiResponse(mutationErrors)
    }
}
