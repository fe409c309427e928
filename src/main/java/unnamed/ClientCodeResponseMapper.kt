/*
 * Returns the code from the client-code mutation payload, or an empty string when data, payload or
 * code is null.
 */
package unnamed

import com.apollographql.apollo.api.Response

class ClientCodeResponseMapper : ResponseMapper<Response<GetClientCodeMutation.GetClientCodeData>, String>() {
    override fun map(response: Response<GetClientCodeMutation.GetClientCodeData>): String {
        return response.data()?.payload?.code ?: ""
    }
}
