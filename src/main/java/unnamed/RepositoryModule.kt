/*
 * Builds the repositories over local storage and the API interfaces, leaving the network and
 * persistence details to NetworkModule and StorageModule.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * Tokens live in LocalStorage, which StorageModule backs with the "storage" SharedPreferences
     * file. AuthInterceptor reads them through this binding on each request.
     */
    @Provides
    fun provideTokenRepository(localStorageI: LocalStorage): TokenRepository {
        return LocalStorageImpl(localStorageI)
    }

    @Provides
    fun provideRegistrationRepository(registrationApi: RegistrationApi): RegistrationRepository {
        return RegistrationRepository(registrationApi)
    }

    @Provides
    fun provideUserRepository(
        localStorageI: LocalStorage,
        graphQlApi: GraphQlApi
    ): UserRepository {
        return UserRepositoryImpl(localStorageI, graphQlApi)
    }

    @Provides
    fun provideSettingRepository(
        localStorageI: LocalStorage
    ): UserSettingsStore {
        return SettingRepositoryImpl(localStorageI)
    }

    /**
     * Media is the only repository here built on both GraphQlApi and HttpApi.
     */
    @Provides
    fun provideMediaRepository(
        graphQlApi: GraphQlApi,
        httpApiI: HttpApi
    ): MediaRepository {
        return MediaRepositoryImpl(graphQlApi, httpApiI)
    }


    @Provides
    fun provideChatRepository(
        httpApiI: HttpApi
    ): ChatRepository = ChatRepositoryImpl(httpApiI)
}
