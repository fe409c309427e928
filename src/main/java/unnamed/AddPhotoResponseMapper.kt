/*
 * Converts the add-image mutation response into a MutationResult, copying each field error with
 * empty defaults for null field names or messages.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class AddPhotoResponseMapper : ResponseMapper<Response<AddPhotoMutation.Data>, MutationResult>() {
    override fun map(response: Response<AddPhotoMutation.Data>): MutationResult {
        val errorsList = response.data()?.meAddImage?.errors
        val errors = ArrayList<MutationResult.MutationError>()
        errorsList?.forEach {
            errors.add(
                MutationResult.MutationError(
                    it.field ?: "",
                    it.messages ?: Collections.emptyList()
                )
            )
        }

        // The id is the updated user's id, or empty when data, meAddImage or user is null.
        return MutationResult(
            errors = errors,
            id = response.data()?.meAddImage?.user?.id ?: ""
        )
    }
}
