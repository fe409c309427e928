/*
 * Assembles the profile-location presenter from profile load and save interactors over
 * UserRepository, an RxLocation built from the Context, the settings store and the user repository
 * itself. All of them are passed in parameter order.
 */
package unnamed

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class MyProfileModule {

    @Provides
    fun provideLoadMyProfileInteractor(
        userRepositoryI: UserRepository
    ): LoadMyProfileInteractor {
        return LoadMyProfileInteractor(userRepositoryI)
    }

    /**
     * RxLocation needs the Context bound in ContextModule. The method is unscoped, so each
     * injection gets a new instance.
     */
    @Provides
    fun provideRxLocation(
        context: Context
    ): RxLocation {
        return RxLocation(context)
    }

    @Provides
    fun provideSaveProfileSettingsInteractor(
        userRepositoryI: UserRepository
    ): SaveProfileSettingsInteractor {
        return SaveProfileSettingsInteractor(userRepositoryI)
    }

    @Provides
    fun provideProfileLocationPresenter(
        loadMyProfileInteractor: LoadMyProfileInteractor,
        saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
        rxLocation: RxLocation,
        settingRepository: UserSettingsStore,
        userRepositoryI: UserRepository
    ): ProfileLocationPresenter {
        return ProfileLocationPresenter(
            loadMyProfileInteractor,
            saveProfileSettingsInteractor,
            rxLocation,
            settingRepository,
            userRepositoryI
        )
    }

}
