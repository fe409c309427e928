/*
 * Converts the delete-favorite-movie mutation response into a MutationResult that carries only the
 * field errors. A null field name becomes an empty string and null messages become an empty list.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class DeleteFavoriteMovieResponseMapper : ResponseMapper<Response<DeleteFavoriteMovieMutation.Data>, MutationResult>() {
    override fun map(response: Response<DeleteFavoriteMovieMutation.Data>): MutationResult {
        val errorsList = response.data()?.deleteFavoriteMovie?.errors
        val error: ArrayList<MutationResult.MutationError> = ArrayList<MutationResult.MutationError>()
        errorsList?.forEach {
            error.add(
                MutationResult.MutationError(
                    it.field ?: "",
                    it.messages ?: Collections.emptyList()
                )
            )
        }

        return MutationResult(
            errors = error
        )
    }
}
