/*
 * Adapts ChatModule's presenter provider to Dagger's Factory interface by gathering eight
 * collaborators: three loading interactors, the send and status-update interactors, the socket
 * bus, and the user and token repositories. The constructor and create only capture these
 * providers. get is the single point where they are resolved and combined, and it invokes the
 * module again on every call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ChatPresenter through ChatModule.provideChatPresenter from fresh provider values on
 * every get. Nothing is cached.
 */
public final class ProvideChatPresenterFactory implements Factory<ChatPresenter> {
  private final ChatModule module;

  private final Provider<LoadChatMessagesInteractor> loadChatMessagesInteractorProvider;

  private final Provider<LoadMoreChatMessagesInteractor> loadMoreChatMessagesInteractorProvider;

  private final Provider<LoadUserInteractor> loadUserInteractorProvider;

  private final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  private final Provider<UpdateMessageStatusInteractor> updateMessageStatusInteractorProvider;

  private final Provider<SocketBus> socketBusProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  private final Provider<TokenRepository> tokenRepositoryIProvider;

  /**
   * The eight providers all have distinct types, so a misordered argument is a compile error
   * rather than a silent mix-up. No null checks are made, so a null provider fails only in get.
   */
  public ProvideChatPresenterFactory(ChatModule module, Provider<LoadChatMessagesInteractor> loadChatMessagesInteractorProvider, Provider<LoadMoreChatMessagesInteractor> loadMoreChatMessagesInteractorProvider, Provider<LoadUserInteractor> loadUserInteractorProvider, Provider<SendMessageInteractor> sendMessageInteractorProvider, Provider<UpdateMessageStatusInteractor> updateMessageStatusInteractorProvider, Provider<SocketBus> socketBusProvider, Provider<UserRepository> userRepositoryIProvider, Provider<TokenRepository> tokenRepositoryIProvider) {
    this.module = module;
    this.loadChatMessagesInteractorProvider = loadChatMessagesInteractorProvider;
    this.loadMoreChatMessagesInteractorProvider = loadMoreChatMessagesInteractorProvider;
    this.loadUserInteractorProvider = loadUserInteractorProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.updateMessageStatusInteractorProvider = updateMessageStatusInteractorProvider;
    this.socketBusProvider = socketBusProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
    this.tokenRepositoryIProvider = tokenRepositoryIProvider;
  }

  @Override
  public ChatPresenter get() {
    // Java evaluates these arguments left to right, in the order provideChatPresenter declares its
    // parameters. If any provider throws, the later providers are not queried and the module is
    // never called.
    return Preconditions.checkNotNull(
        module.provideChatPresenter(loadChatMessagesInteractorProvider.get(), loadMoreChatMessagesInteractorProvider.get(), loadUserInteractorProvider.get(), sendMessageInteractorProvider.get(), updateMessageStatusInteractorProvider.get(), socketBusProvider.get(), userRepositoryIProvider.get(), tokenRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point equivalent to the constructor, returning the instance typed as Factory.
   */
  public static Factory<ChatPresenter> create(ChatModule module, Provider<LoadChatMessagesInteractor> loadChatMessagesInteractorProvider, Provider<LoadMoreChatMessagesInteractor> loadMoreChatMessagesInteractorProvider, Provider<LoadUserInteractor> loadUserInteractorProvider, Provider<SendMessageInteractor> sendMessageInteractorProvider, Provider<UpdateMessageStatusInteractor> updateMessageStatusInteractorProvider, Provider<SocketBus> socketBusProvider, Provider<UserRepository> userRepositoryIProvider, Provider<TokenRepository> tokenRepositoryIProvider) {
    return new ProvideChatPresenterFactory(module, loadChatMessagesInteractorProvider, loadMoreChatMessagesInteractorProvider, loadUserInteractorProvider, sendMessageInteractorProvider, updateMessageStatusInteractorProvider, socketBusProvider, userRepositoryIProvider, tokenRepositoryIProvider);
  }
}
