package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ChatMessageFactory through ChatModule.provideCurrentUserInteractor from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideCurrentUserInteractorFactory implements Factory<ChatMessageFactory> {
  private final ChatModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  public ProvideCurrentUserInteractorFactory(ChatModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public ChatMessageFactory get() {
    return Preconditions.checkNotNull(
        module.provideCurrentUserInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMessageFactory> create(ChatModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideCurrentUserInteractorFactory(module, userRepositoryIProvider);
  }
}
