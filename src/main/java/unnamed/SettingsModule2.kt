package unnamed

import dagger.Module
import dagger.Provides

@Module
class SettingsModule2 {

    /**
     * Same construction as the provider in MyProfileModule. A new interactor is built on every
     * injection.
     */
    @Provides
    fun provideSaveProfileSettingsInteractor(
        userRepositoryI: UserRepository
    ): SaveProfileSettingsInteractor {
        return SaveProfileSettingsInteractor(userRepositoryI)
    }

    @Provides
    fun provideLoadMyProfileInteractor(
        userRepositoryI: UserRepository
    ): LoadCurrentUserInteractor {
        return LoadCurrentUserInteractor(userRepositoryI)
    }

    @Provides
    fun provideConnectSocialNetworkInteractor(
        userRepositoryI: UserRepository
    ): ConnectSocialInteractor {
        return ConnectSocialInteractor(userRepositoryI)
    }

    /**
     * ProfilePresenter takes loadMyProfileInteractor before saveProfileSettingsInteractor and the
     * user-state bus last, unlike this method's parameter order. The types differ, so a
     * misordering fails to compile.
     */
    @Provides
    fun provideSettingsViewModel(
        saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
        loadMyProfileInteractor: LoadCurrentUserInteractor,
        connectSocialNetworkInteractor: ConnectSocialInteractor,
        userStatesBus: UserStateBus,
        userRepositoryI: UserRepository,
        tokenRepositoryI: TokenRepository,
        settingRepository: SettingRepository
    ): ProfilePresenter {
        return ProfilePresenter(
            loadMyProfileInteractor,
            saveProfileSettingsInteractor,
            connectSocialNetworkInteractor,
            userRepositoryI,
            tokenRepositoryI,
            settingRepository,
            userStatesBus
        )
    }
}
