/*
 * Converts the image-removal mutation payload into a MutationResult that carries the updated
 * user's id and any field errors, copied in order.
 */
package unnamed

import com.apollographql.apollo.api.Response

class RemoveImageResponseMapper :
    ResponseMapper<Response<RemoveImageMutation.RemoveImageData>, MutationResult>() {
    override fun map(response: Response<RemoveImageMutation.RemoveImageData>): MutationResult {
        val meRemoveImage = response.data()?.meRemoveImage
        val result =
            meRemoveImage?.errors
        val id =
            meRemoveImage?.user?.id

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

        // A missing payload or user leaves the id empty, whether or not any errors were returned.
        return MutationResult(
            id = id ?: "",
            errors = errors
        )
    }
}
