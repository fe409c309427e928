/*
 * Dagger module that builds the authentication chain: an app-token interactor, a profile loader, a
 * token check that consumes that loader, and the AuthPresenter that combines both interactors with
 * the token and settings repositories. None of the providers is scoped, so every injection site
 * gets a fresh instance.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class AuthInteractorModule {

    @Provides
    fun provideGetAppTokenInteractor(tokenCloudRepository: RegistrationRepository, settingRepository: SettingRepository): GetAppTokenInteractor = GetAppTokenInteractor(tokenCloudRepository, settingRepository)

    @Provides
    fun provideLoadMyProfileInteractor(userRepositoryI: UserRepositoryI): LoadMyProfileInteractor = LoadMyProfileInteractor(userRepositoryI)

    /**
     * Takes its LoadMyProfileInteractor from the provider above, so the check uses a loader built
     * from the same UserRepositoryI binding that it also receives directly.
     */
    @Provides
    fun provideCheckAuthTokenActualityInteractor(tokenCloudRepository: RegistrationRepository,
                                                 loadMyProfileInteractor: LoadMyProfileInteractor,
                                                 tokenRepositoryI: TokenRepository,
                                                 userRepositoryI: UserRepositoryI
    ): CheckAuthTokenActualityInteractor =
            CheckAuthTokenActualityInteractor(tokenCloudRepository, loadMyProfileInteractor, tokenRepositoryI, userRepositoryI)

    /**
     * The presenter constructor takes the token check first, unlike this parameter list; keep the
     * positional call in step with the constructor.
     */
    @Provides
    fun provideAuthPresenter(getAppTokenInteractor: GetAppTokenInteractor,
                                    settingRepository: SettingRepository,
                                    tokenRepository: TokenRepository,
                                    checkAuthTokenActualityInteractor: CheckAuthTokenActualityInteractor
    ): AuthPresenter =
            AuthPresenter(checkAuthTokenActualityInteractor, getAppTokenInteractor, tokenRepository, settingRepository)

}
