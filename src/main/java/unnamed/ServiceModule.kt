package unnamed

import android.content.Context
import dagger.Module
import com.patloew.rxlocation.RxLocation
import dagger.Provides

@Module
class ServiceModule {

    /**
     * MainScreenPresenter takes its arguments positionally, in a different order from this method's
     * parameters: rxLocation comes before userStateBus, and okHttpSocketManager comes before
     * userRepository.
     */
    @Provides
    fun provideMainPresenter(
        sendUserLocationInteractor: SendUserLocationInteractor,
        sendPushTokenInteractor: SendPushTokenInteractor,
        userStateBus: UserStateBus,
        socketBus: SocketBus,
        rxLocation: RxLocation,
        userRepository: UserRepository,
        okHttpSocketManager: ChatSocket,
        settingRepositoryI: SettingRepository
    ): MainScreenPresenter {
        return MainScreenPresenter(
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
    ): SendUserLocationInteractor {
        return SendUserLocationInteractor(userRepository)
    }

    @Provides
    fun provideSendPushTokenInteractor(
        context: Context,
        userRepository: UserRepository
    ): SendPushTokenInteractor {
        return SendPushTokenInteractor(context, userRepository)
    }

    /**
     * This provider is unscoped, so each injection gets a new RxLocation bound to the application
     * Context.
     */
    @Provides
    fun provideRxLocation(
        context: Context
    ): RxLocation {
        return RxLocation(context)
    }
}
