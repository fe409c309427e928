/*
 * Converts the connect-social-network mutation response into a SocialConnectResult holding the
 * user's id and small avatar, each empty when absent, together with the copied field errors.
 */
package unnamed

import com.apollographql.apollo.api.Response

import java.util.Collections

class ConnectSocialNetworkResponseMapper : ResponseMapper<Response<ConnectSocialNetworkMutation.Data>, SocialConnectResult>() {
    override fun map(response: Response<ConnectSocialNetworkMutation.Data>): SocialConnectResult {
        val errorsList = response.data()?.connectSocialNetwork?.errors
        val error = ArrayList<MutationResult.MutationError>()
        errorsList?.forEach {
            error.add(
                MutationResult.MutationError(
                    it.field ?: "",
                    it.messages ?: Collections.emptyList()
                )
            )
        }
        val result = SocialConnectResult(
            response.data()?.connectSocialNetwork?.user?.id ?: "",
            response.data()?.connectSocialNetwork?.user?.avatar?.small ?: ""
        )
        // errors is set after construction; when the payload reports no errors, an empty list is
        // stored.
        result.errors = error
        return result
    }
}
