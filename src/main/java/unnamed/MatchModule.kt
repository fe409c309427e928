/*
 * Builds the match-list presenter from two interactors that both read UserRepository and
 * ChatRepository, plus the shared action, user-state and socket buses.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class MatchModule {

    @Provides
    fun provideLoadMatchDataModelInteractor(
        userRepositoryI: UserRepository,
        chatRepositoryI: ChatRepository
    ): LoadMatchDataModelInteractor {
        return LoadMatchDataModelInteractor(userRepositoryI, chatRepositoryI)
    }

    /**
     * LoadChatsInteractor takes the chat repository first, the reverse of the match interactor
     * above; the differing types keep a swap from compiling.
     */
    @Provides
    fun provideLoadChatsListInteractor(
        userRepositoryI: UserRepository,
        chatRepositoryI: ChatRepository
    ): LoadChatsInteractor {
        return LoadChatsInteractor(chatRepositoryI, userRepositoryI)
    }

    /**
     * All three buses are object singletons, so this presenter shares their events with every
     * other presenter injected with them.
     */
    @Provides
    fun provideMatchListPresenter(
        loadMatchDataModelInteractor: LoadMatchDataModelInteractor,
        loadChatsListInteractor: LoadChatsInteractor,
        performActionBus: PerformActionBus,
        userStateBus: UserStateBus,
        socketBus: SocketBus
    ) : MatchListPresenter {
        // The arguments pass in the same order as this method's parameters.
        return MatchListPresenter(
            loadMatchDataModelInteractor,
            loadChatsListInteractor,
            performActionBus,
            userStateBus,
            socketBus
        )
    }
}
