/*
 * Builds the main presenter from location and push-token use cases over UserRepository, an
 * RxLocation made from the Context, the user-state and socket buses, the chat socket and the
 * settings store.
 */
package unnamed

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ServiceModule {

    @Provides
    fun provideMainPresenter(
        sendUserLocationInteractor: SendLocationUseCase,
        sendPushTokenInteractor: SendPushTokenUseCase,
        userStateBus: UserStateBus,
        socketBus: SocketBus,
        rxLocation: RxLocation,
        userRepository: UserRepository,
        okHttpSocketManager: ChatSocket,
        settingRepositoryI: UserSettingsStore
    ): MainPresenter {
        // MainPresenter takes rxLocation third, ahead of both buses, and the chat socket ahead of
        // userRepository. Each argument has its own type, so a misordering fails to compile.
        return MainPresenter(
            sendUserLocationInteractor,
            sendPushTokenInteractor,
            rxLocation,
            userStateBus,
            socketBus,
            okHttpSocketManager,
            userRepository,
            settingRepositoryI
        )
    }

    @Provides
    fun provideSendUserLocationInteractor(
        userRepository: UserRepository
    ): SendLocationUseCase {
        return SendLocationUseCase(userRepository)
    }

    /**
     * Unlike the location use case, this one also needs the Context.
     */
    @Provides
    fun provideSendPushTokenInteractor(
        context: Context,
        userRepository: UserRepository
    ): SendPushTokenUseCase {
        return SendPushTokenUseCase(context, userRepository)
    }

    @Provides
    fun provideRxLocation(
        context: Context
    ): RxLocation {
        return RxLocation(context)
    }
}
