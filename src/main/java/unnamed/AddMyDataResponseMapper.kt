/*
 * Turns a GraphQL mutation response into an ApiResponse that holds the mutation's field errors and
 * the returned user id.
 */
package unnamed

import com.apollographql.apollo.api.Response
import unnamed.MutationResult.MutationError

class AddMyDataResponseMapper : ResponseMapper<Response<AddMyDataMutation.Data>, ApiResponse>() {

    override fun map(response: Response<AddMyDataMutation.Data>): ApiResponse {
        // If the data, me or errors node is missing, errors stays null, so the result has an empty
        // error list.
        val errors: List<AddMyDataMutation.Error>? = response.data()?.me()?.errors()
        val id = response.data()?.me()?.user()?.id() ?: ""
        val mutationErrors = arrayListOf<MutationError>()
        errors?.forEach {
            val mutationError = MutationError(it.field() ?: "", it.messages() ?: emptyList<String>())
            mutationErrors.add(mutationError)
        }
        return ApiResponse(mutationErrors, id)
    }
}
