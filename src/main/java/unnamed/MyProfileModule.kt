package unnamed

import android.content.Context
import dagger.Module
import com.patloew.rxlocation.RxLocation
import dagger.Provides

@Module
class MyProfileModule {

    @Provides
    fun provideLoadMyProfileInteractor(
        userRepositoryI: UserRepository
    ): LoadCurrentUserInteractor {
        return LoadCurrentUserInteractor(userRepositoryI)
    }

    /**
     * Builds a new RxLocation from the application Context on every injection. No instance is
     * shared with the one provided in ServiceModule.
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

    /**
     * settingRepository is backed by the same preferences file as the token and user data.
     */
    @Provides
    fun provideMyProfileViewModel(
        loadMyProfileInteractor: LoadCurrentUserInteractor,
        saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
        rxLocation: RxLocation,
        settingRepository: SettingRepository,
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
