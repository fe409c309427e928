/*
 * Wires the chat screen. Four message interactors are built over ChatRepository and one
 * user-loading interactor over UserRepository, and the presenter combines them with the socket bus
 * and the user and token repositories. No provider carries a scope annotation, so Dagger runs each
 * one per injection and every presenter gets fresh interactors.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class ChatModule {

    /**
     * ChatPresenter takes its arguments positionally, and loadUserInteractor goes second, ahead of
     * loadMoreChatMessagesInteractor, unlike this method's parameter order. Each argument has its
     * own type, so a mismatch fails to compile instead of silently swapping interactors.
     */
    @Provides
    fun provideChatPresenter(
        loadChatMessagesInteractor: LoadChatMessagesInteractor,
        loadMoreChatMessagesInteractor: LoadMoreChatMessagesInteractor,
        loadUserInteractor: LoadUserInteractor,
        sendMessageInteractor: SendMessageInteractor,
        updateMessageStatusInteractor: UpdateMessageStatusInteractor,
        socketBus: SocketBus,
        userRepositoryI: UserRepository,
        tokenRepositoryI: TokenRepository
    ): ChatPresenter {
        return ChatPresenter(
            loadChatMessagesInteractor,
            loadUserInteractor,
            loadMoreChatMessagesInteractor,
            sendMessageInteractor,
            updateMessageStatusInteractor,
            socketBus,
            userRepositoryI,
            tokenRepositoryI
        )
    }

    /**
     * Sending, loading, paging and status updates each get their own interactor, but all four take
     * ChatRepository, which RepositoryModule builds over HttpApi.
     */
    @Provides
    fun provideSendMessageInteractor(chatRepositoryI: ChatRepository): SendMessageInteractor {
        return SendMessageInteractor(chatRepositoryI)
    }

    @Provides
    fun provideLoadChatMessagesInteractor(
        chatRepositoryI: ChatRepository
    ) : LoadChatMessagesInteractor = LoadChatMessagesInteractor(chatRepositoryI)


    @Provides
    fun provideLoadMoreChatMessagesInteractor(
        chatRepositoryI: ChatRepository
    ) : LoadMoreChatMessagesInteractor = LoadMoreChatMessagesInteractor(chatRepositoryI)

    @Provides
    fun provideUpdateMessageStatusInteractor(
        chatRepositoryI: ChatRepository
    ) : UpdateMessageStatusInteractor = UpdateMessageStatusInteractor(chatRepositoryI)

    @Provides
    fun provideLoadUserInteractor(
        userRepositoryI: UserRepository
    ) : LoadUserInteractor = LoadUserInteractor(userRepositoryI)

    /**
     * The message factory depends only on UserRepository, not on ChatRepository, and it is not
     * passed to the presenter here.
     */
    @Provides
    fun provideChatMessageFactory(
        userRepositoryI: UserRepository
    ) : ChatMessageFactory {
        return ChatMessageFactory(userRepositoryI)
    }
}
