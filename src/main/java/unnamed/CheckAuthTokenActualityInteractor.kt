/*
 * Decides whether the stored access token is still usable and emits a single Boolean.
 * createObservable reads the token from TokenRepository, and an exception or an empty string
 * yields false without any network call. Otherwise getFlowable refreshes the token through
 * RegistrationRepository and saves the new one. It then runs LoadMyProfileInteractor, stores the
 * loaded User in UserRepositoryI and emits true.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.subscribers.DisposableSubscriber

class CheckAuthTokenActualityInteractor(private val tokenCloudRepository: RegistrationRepository,
                                        private val loadMyProfileInteractor: LoadMyProfileInteractor,
                                        private val tokenRepositoryI: TokenRepository,
                                        private val userRepositoryI: UserRepositoryI) : UseCase<Boolean, Void?>() {
    override fun createObservable(): Flowable<Boolean> {
        val appAccessToken: String
        try {
            appAccessToken = tokenRepositoryI.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
            return Flowable.just(false)
                    .compose(applySchedulersIoToMain())
        }
        return getFlowable(appAccessToken)
                .compose(applySchedulersIoToMain())
    }

    private fun getFlowable(accessToken: String): Flowable<Boolean> {
        return if (accessToken.isNotEmpty()) {
            tokenCloudRepository
                    .refreshToken(accessToken)
                    .flatMap {
                        // An error in the refresh response ends with false and leaves the
                        // previously stored token untouched.
                        if (it.errors.isNotEmpty()) return@flatMap Flowable.just(false)
                        tokenRepositoryI.setToken(it.token)
                        // Emits true once the profile has been loaded and stored
                        Flowable.create({ emitter: FlowableEmitter<Boolean> ->
                            loadMyProfileInteractor.execute(object : DisposableSubscriber<User>() {
                                override fun onNext(user: User?) {
                                    userRepositoryI.setUser(user as User)
                                    emitter.onNext(true)
                                    emitter.onComplete()
                                    // Disposes the subscriber after the first user, so later
                                    // profile emissions neither overwrite the stored user nor
                                    // reach the completed emitter.
                                    dispose()
                                }

                                override fun onError(e: Throwable?) {
                                    // A failed profile load surfaces as an error on the returned
                                    // Flowable, not as false.
                                    emitter.onError(e as Throwable)
                                }

                                override fun onComplete() {

                                }
                            })
                        }, BackpressureStrategy.DROP)
                    }
        } else Flowable.just(false)
                .compose(applySchedulersIoToMain())
    }
}
