package unnamed

import dagger.Module
import dagger.Provides

@Module
class ClientCodeInteractorModule {
    @Provides
    fun provideLoadClientCodeInteractor(userRepositoryI: UserRepositoryI)
    = LoadClientCodeInteractor(userRepositoryI)

    /**
     * The interactor and the presenter both take UserRepositoryI, resolved from the same Dagger
     * binding.
     */
    @Provides
    fun provideClientCodePresenter(loadClientCodeInteractor: LoadClientCodeInteractor,
                                          userRepositoryI: UserRepositoryI)
    = ClientCodePresenter(loadClientCodeInteractor, userRepositoryI)

}
