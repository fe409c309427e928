/*
 * Builds the profile-edit presenter from profile load and save interactors and a social-network
 * connect interactor, all over UserRepository. The presenter also gets the token repository, the
 * settings store and the user-state bus. Each provider is unscoped, so every injection builds new
 * interactors.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class ProfileEditModule {

    @Provides
    fun provideSaveProfileSettingsInteractor(
        userRepositoryI: UserRepository
    ): SaveProfileSettingsInteractor {
        return SaveProfileSettingsInteractor(userRepositoryI)
    }

    @Provides
    fun provideLoadMyProfileInteractor(
        userRepositoryI: UserRepository
    ): LoadMyProfileInteractor {
        return LoadMyProfileInteractor(userRepositoryI)
    }

    /**
     * ConnectSocialInteractor reaches the presenter third in both lists, the only argument whose
     * position matches between this method's parameters and the constructor call.
     */
    @Provides
    fun provideConnectSocialNetworkInteractor(
        userRepositoryI: UserRepository
    ): ConnectSocialInteractor {
        return ConnectSocialInteractor(userRepositoryI)
    }

    /**
     * ProfileEditPresenter takes loadMyProfileInteractor before saveProfileSettingsInteractor and the
     * user-state bus last, unlike this method's parameter order. The types differ, so a
     * misordering fails to compile.
     */
    @Provides
    fun provideProfileEditPresenter(
        saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
        loadMyProfileInteractor: LoadMyProfileInteractor,
        connectSocialNetworkInteractor: ConnectSocialInteractor,
        userStatesBus: UserStateBus,
        userRepositoryI: UserRepository,
        tokenRepositoryI: TokenRepository,
        settingRepository: UserSettingsStore
    ): ProfileEditPresenter {
        return ProfileEditPresenter(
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
