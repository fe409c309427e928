package unnamed

import dagger.Module
import dagger.Provides

@Module
class ProfileInteractorModule {

    @Provides
    fun provideSaveProfileSettingsInteractor(userRepositoryI: UserRepositoryI)
            = SaveProfileSettingsInteractor(userRepositoryI)

    /**
     * The presenter constructor takes the repository before the bus, the reverse of these parameters.
     */
    @Provides
    fun provideProfileSettingsPresenter(saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
                                       userStatesBus: UserStateBus,
                                       userRepositoryI: UserRepositoryI)
            = ProfileSettingsPresenter(saveProfileSettingsInteractor, userRepositoryI, userStatesBus)

}
