package unnamed

import dagger.Module
import dagger.Provides

@Module
class ClientCodeInteractorModule {
    @Provides
    fun provideLoadClientCodeInteractor(userRepositoryI: UserRepositoryI)
    = LoadClientCodeInteractor(userRepositoryI)

    /**
     * The interactor and the bundle both take UserRepositoryI, resolved from the same Dagger
     * binding.
     */
    @Provides
    fun provideClientCodeInteractorBundle(loadClientCodeInteractor: LoadClientCodeInteractor,
                                          userRepositoryI: UserRepositoryI)
    = ClientCodeInteractorBundle(loadClientCodeInteractor, userRepositoryI)

}
