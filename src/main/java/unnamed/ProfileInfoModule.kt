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
     * The presenter receives the shared user-state bus, the same object instance the other
     * presenters get.
     */
    @Provides
    fun provideProfileFieldEditPresenter(
        saveProfileInfoInteractor: SaveProfileInfoInteractor,
        userRepositoryI: UserRepository,
        userStateBus: UserStateBus
    ): ProfileFieldEditPresenter {
        return ProfileFieldEditPresenter(saveProfileInfoInteractor, userRepositoryI, userStateBus)
    }

}
