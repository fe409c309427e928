/*
 * Extracts the token from a social sign-up response, or returns an empty string when data, payload
 * or token is missing.
 */
package unnamed

import com.apollographql.apollo.api.Response
import unnamed.SignUpKinohodSocialMutation as SignUpSocialMutation

class SignUpResponseMapper: ResponseMapper<Response<SignUpSocialMutation.SignUpData>, String>() {

    override fun map(response: Response<SignUpSocialMutation.SignUpData>): String {
        return response.data()?.payload?.token() ?: ""
    }
}
