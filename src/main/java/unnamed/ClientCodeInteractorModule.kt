package unnamed

import dagger.Module
import dagger.Provides

@Module
class ClientCodeInteractorModule {
    @Provides
    fun provideLoadClientCodeInteractor(userRepositoryI: UserRepository)
    = LoadClientCodeInteractor(userRepositoryI)

    /**
     * The interactor and the bundle both take UserRepository, resolved from the same Dagger
     * binding.
     */
    @Provides
    fun provideClientCodeInteractorBundle(loadClientCodeInteractor: LoadClientCodeInteractor,
                                          userRepositoryI: UserRepository)
    = ClientCodePresenter(loadClientCodeInteractor, userRepositoryI)

}
