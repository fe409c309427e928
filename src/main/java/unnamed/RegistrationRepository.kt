package unnamed

import io.reactivex.Flowable

/**
 * A thin pass-through whose results are whatever registrationApi emits.
 */
class RegistrationRepository(
    private val registrationApi: RegistrationApi
) {

    fun refreshToken(token: String): Flowable<ApiResponse> {
       return registrationApi.getUserByToken(token)
    }

    /**
     * Token and provider are forwarded without validation.
     */
    fun signIn(token: String, provider: String): Flowable<String> {
        return registrationApi.connectSocialAccount(token, provider)
    }

    fun loginSocial(token: String, provider: String): Flowable<String> {
        return registrationApi.disconnectSocialAccount(token, provider)
    }

}
