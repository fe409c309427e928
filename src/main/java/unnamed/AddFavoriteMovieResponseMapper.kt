/*
 * Converts the add-favorite-movie mutation response into a MutationResult, copying each field
 * error with an empty field name or message list wherever the server leaves them null.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class AddFavoriteMovieResponseMapper : ResponseMapper<Response<AddFavoriteMovieMutation.Data>, MutationResult>() {
    override fun map(response: Response<AddFavoriteMovieMutation.Data>): MutationResult {
        val errorsList = response.data()?.addFavoriteMovie?.errors
        val errors = ArrayList<MutationResult.MutationError>()
        errorsList?.forEach {
            errors.add(
                MutationResult.MutationError(
                    it.field ?: "",
                    it.messages ?: Collections.emptyList()
                )
            )
        }

        // A missing payload or movieId gives an empty id, and the error list is still returned.
        return MutationResult(
            errors = errors,
            id = response.data()?.addFavoriteMovie?.movieId ?: ""
        )
    }
}
