/*
 * Extracts the token from a social sign-in response, or returns an empty string when data, payload
 * or token is missing.
 */
package unnamed

import com.apollographql.apollo.api.Response
import unnamed.SignInKinohodSocialMutation as SignInSocialMutation

class SignInResponseMapper : ResponseMapper<Response<SignInSocialMutation.SignInData>, String>() {

    override fun map(response: Response<SignInSocialMutation.SignInData>): String {
        return response.data()?.payload?.token() ?: ""
    }
}
