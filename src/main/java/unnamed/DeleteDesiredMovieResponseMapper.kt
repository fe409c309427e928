/*
 * Converts the delete-desired-movie mutation response into a MutationResult that carries only
 * field errors, each with an empty field name or message list when the server leaves them null.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class DeleteDesiredMovieResponseMapper : ResponseMapper<Response<DeleteDesiredMovieMutation.Data>, MutationResult>() {
    override fun map(response: Response<DeleteDesiredMovieMutation.Data>): MutationResult {
        val errorsList = response.data()?.deleteDesiredMovie?.errors
        val error: ArrayList<MutationResult.MutationError> = ArrayList<MutationResult.MutationError>()
        errorsList?.forEach {
            error.add(
                MutationResult.MutationError(
                    it.field ?: "",
                    it.messages ?: Collections.emptyList()
                )
            )
        }

        // No id is passed, so the result uses MutationResult's default for it.
        return MutationResult(
            errors = error
        )
    }
}
