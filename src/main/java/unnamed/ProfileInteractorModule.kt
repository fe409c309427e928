package unnamed

import dagger.Module
import dagger.Provides

@Module
class ProfileInteractorModule {

    @Provides
    fun provideSaveProfileSettingsInteractor(userRepositoryI: UserRepositoryI)
            = SaveProfileSettingsInteractor(userRepositoryI)

    /**
     * The bundle constructor takes the repository before the bus, the reverse of these parameters.
     */
    @Provides
    fun provideProfileInteractorBundle(saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
                                       userStatesBus: UserStateBus,
                                       userRepositoryI: UserRepositoryI)
            = ProfileInteractorBundle(saveProfileSettingsInteractor, userRepositoryI, userStatesBus)

}
