/*
 * Implements RegistrationApi with Apollo mutations. refreshToken maps its response to an
 * ApiResponse. The social sign-in and sign-up mutations each take a provider token and a provider
 * name and map their responses to a String.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class RegistrationApiImpl(private val apolloClient: ApolloClient) : RegistrationApi {

    override fun refreshToken(token: String): Flowable<ApiResponse> {
        // This uses DROP backpressure, so a value emitted before the subscriber requests one is
        // discarded.
        return Rx2Apollo
                .from(apolloClient.mutate(RefreshTokenMutation.builder().setToken(token).build()))
                .map(RefreshTokenResponseMapper())
                .toFlowable(BackpressureStrategy.DROP)
    }

    override fun signInSocial(token: String, provider: String): Flowable<String> {
        // Both social calls use BUFFER instead of DROP, so an emitted String is held until the
        // subscriber requests it.
        return Rx2Apollo
                .from(apolloClient.mutate(SignInKinohodSocialMutation.builder().setToken(token).setProvider(provider).build()))
                .map(SignInResponseMapper())
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun signUpSocial(token: String, provider: String): Flowable<String> {
        return Rx2Apollo
                .from(apolloClient.mutate(SignUpKinohodSocialMutation.builder().setToken(token).setProvider(provider).build()))
                .map(SignUpResponseMapper())
                .toFlowable(BackpressureStrategy.BUFFER)
    }
}
