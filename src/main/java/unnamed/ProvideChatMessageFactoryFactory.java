/*
 * Wraps ChatModule's provider method in Dagger's Factory interface so that a ChatMessageFactory
 * can be built on demand from the current user repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ChatMessageFactory through ChatModule.provideChatMessageFactory from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideChatMessageFactoryFactory implements Factory<ChatMessageFactory> {
  private final ChatModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  public ProvideChatMessageFactoryFactory(ChatModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public ChatMessageFactory get() {
    // checkNotNull passes a non-null result through unchanged and otherwise throws
    // NullPointerException with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideChatMessageFactory(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMessageFactory> create(ChatModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideChatMessageFactoryFactory(module, userRepositoryIProvider);
  }
}
