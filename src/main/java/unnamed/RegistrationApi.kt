package unnamed

import io.reactivex.Flowable

/**
 * Account calls keyed by a token, each returning one response.
 */
interface RegistrationApi {

    /**
     * Runs the refresh-token mutation.
     */
    fun getUserByToken(token: String): Flowable<ApiResponse>

    fun connectSocialAccount(token: String, provider: String): Flowable<String>

    fun disconnectSocialAccount(token: String, provider: String): Flowable<String>

}
