/*
 * Converts the delete-favorite-cinema mutation response into a MutationResult that carries only
 * field errors. A null field name becomes empty and null messages become an empty list.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class DeleteFavoriteCinemaResponseMapper : ResponseMapper<Response<DeleteFavoriteCinemaMutation.Data>, MutationResult>() {
    override fun map(response: Response<DeleteFavoriteCinemaMutation.Data>): MutationResult {
        val errorsList = response.data()?.deleteFavoriteCinema?.errors
        val error = ArrayList<MutationResult.MutationError>()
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
