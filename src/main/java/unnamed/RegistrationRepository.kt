package unnamed

/**
 * A thin pass-through whose results are whatever registrationApi emits.
 */
class RegistrationRepository(
    private val registrationApi: RegistrationApi
) {

    fun fetchProfile(token: String): Observable<ApiResponse> {
       return registrationApi.getUserByToken(token)
    }

    /**
     * Token and provider are forwarded without validation.
     */
    fun registerSocial(token: String, provider: String): Observable<String> {
        return registrationApi.connectSocialAccount(token, provider)
    }

    fun loginSocial(token: String, provider: String): Observable<String> {
        return registrationApi.disconnectSocialAccount(token, provider)
    }

}
