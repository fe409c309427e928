/*
 * Obtains an access token from a social token and provider, trying signIn first. A non-empty
 * result is emitted and records that this is not the first launch. An empty one records a first
 * launch and emits whatever loginSocial returns instead. Null params become empty strings.
 */
package unnamed

import io.reactivex.Flowable

class GetAppTokenInteractor(private val tokenCloudRepository: RegistrationRepository,
                            private val settingRepositoryI: SettingRepository) : UseCase<String, GetAppTokenInteractor.Params>() {

    override fun createObservable(): Flowable<String> {
        val token = parameter?.token ?: ""
        val provider = parameter?.provider ?: ""
        return tokenCloudRepository.signIn(token, provider)
                .flatMap { accessToken ->
                    // An empty token marks a first launch and falls back to the second request
                    if (accessToken.isNotEmpty()) {
                        settingRepositoryI.setIsFirstAppLaunch(false)
                        return@flatMap Flowable.just(accessToken)
                    } else {
                        settingRepositoryI.setIsFirstAppLaunch(true)
                        return@flatMap tokenCloudRepository.loginSocial(token, provider)
                    }
                }
                .compose(applySchedulersIoToMain())
    }

    data class Params(
            val token: String,
            val provider: String
    )
}
