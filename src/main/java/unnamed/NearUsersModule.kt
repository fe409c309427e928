/*
 * Builds the nearby-users presenter from a loader and a user-action use case, both over
 * UserRepository, together with the user-state and action buses.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class NearUsersModule {

    @Provides
    fun provideLoadNearUsersInteractor(
        userRepositoryI: UserRepository
    ): LoadNearUsersInteractor {
        return LoadNearUsersInteractor(userRepositoryI)
    }

    /**
     * ProfileModule builds the same UserActionUseCase type over UserRepository, so the near-users
     * and profile screens use one class for it.
     */
    @Provides
    fun provideSendPerformActionInteractor(
        userRepositoryI: UserRepository
    ): UserActionUseCase {
        return UserActionUseCase(userRepositoryI)
    }

    /**
     * Both buses are shared object instances, so whatever this presenter posts or reads is the
     * same stream other screens use.
     */
    @Provides
    fun provideNearUsersPresenter(
        loadNearUsersInteractor: LoadNearUsersInteractor,
        sendPerformActionInteractor: UserActionUseCase,
        userStateBus: UserStateBus,
        performActionBus: PerformActionBus,
        userRepositoryI: UserRepository
    ): NearUsersPresenter {
        return NearUsersPresenter(
            loadNearUsersInteractor,
            sendPerformActionInteractor,
            userStateBus,
            performActionBus,
            userRepositoryI
        )
    }

}
