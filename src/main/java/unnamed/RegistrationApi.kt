/*
 * Declares the token refresh, social sign-in and social sign-up calls, each returning an RxJava
 * Flowable.
 */
package unnamed

import io.reactivex.Flowable

interface RegistrationApi {

    fun refreshToken(token: String): Flowable<ApiResponse>

    fun signInSocial(token: String, provider: String): Flowable<String>

    fun signUpSocial(token: String, provider: String): Flowable<String>

}
