package unnamed

import dagger.Module
import dagger.Provides

@Module
class ProfileInfoModule {

    @Provides
    fun provideSaveProfileInfoInteractor(
        userRepositoryI: UserRepository
    ): SaveProfileInfoInteractor {
        return SaveProfileInfoInteractor(userRepositoryI)
    }

    /**
     * The view model receives the shared user-state bus, the same object instance the presenter
     * and other view models get.
     */
    @Provides
    fun provideProfileInfoViewModel(
        saveProfileInfoInteractor: SaveProfileInfoInteractor,
        userRepositoryI: UserRepository,
        userStateBus: UserStateBus
    ): ProfileInfoViewModel {
        return ProfileInfoViewModel(saveProfileInfoInteractor, userRepositoryI, userStateBus)
    }

}
