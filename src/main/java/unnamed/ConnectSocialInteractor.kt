/*
 * Connects a social account to the current user. The uid is read from the stored user when
 * createObservable runs, and null params become empty token and provider strings.
 */
package unnamed

import io.reactivex.Flowable

class ConnectSocialInteractor(private val userRepository: UserRepositoryI) : UseCase<SocialConnectResult, ConnectSocialInteractor.Params>() {
    override fun createObservable(): Flowable<SocialConnectResult> {
        return userRepository.connectSocial(userRepository.getUser().uid,
                parameter?.socialToken ?: "", parameter?.provider ?: "")
                .compose(applySchedulersIoToMain())
    }

    data class Params(
            val socialToken: String,
            val provider: String
    )
}
