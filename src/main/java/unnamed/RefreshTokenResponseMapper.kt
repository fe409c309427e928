/*
 * Extracts the refreshed token and any field errors from the refresh-token mutation into a
 * MutationResult; a missing token becomes an empty string.
 */
package unnamed

import com.apollographql.apollo.api.Response

class RefreshTokenResponseMapper :
    ResponseMapper<Response<RefreshTokenMutation.RefreshTokenData>, MutationResult>() {
    override fun map(response: Response<RefreshTokenMutation.RefreshTokenData>): MutationResult {
        val token = response.data()?.refreshJwtToken
        val result = token?.errors
        val jwt = token?.token ?: ""

        val errors = ArrayList<MutationResult.MutationError>()

        if (result != null) {
            // Each error keeps its order; a null field becomes an empty string and null messages
            // become an empty list.
            for (err in result) {
                val error = MutationResult.MutationError(
                    err.field ?: "",
                    err.messages ?: emptyList()
                )
                errors.add(error)
            }
        }

        return MutationResult(
            token = jwt,
            errors = errors
        )
    }
}
