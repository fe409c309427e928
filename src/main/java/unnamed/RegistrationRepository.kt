/*
 * Forwards registration calls to RegistrationApi without changing them.
 */
package unnamed

import io.reactivex.Flowable

class RegistrationRepository(
    private val registrationApi: RegistrationApi
) {

    fun refreshToken(token: String): Flowable<ApiResponse> {
       return registrationApi.refreshToken(token)
    }

    fun signIn(token: String, provider: String): Flowable<String> {
        return registrationApi.signInSocial(token, provider)
    }

    /**
     * Goes to signUpSocial, while signIn uses signInSocial with the same arguments.
     */
    fun loginSocial(token: String, provider: String): Flowable<String> {
        return registrationApi.signUpSocial(token, provider)
    }

}
