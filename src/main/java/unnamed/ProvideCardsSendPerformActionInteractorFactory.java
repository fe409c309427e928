/*
 * Wraps NearUsersModule's provider method in Dagger's Factory interface. Construction only stores
 * the module and one repository provider. Each get resolves the repository, hands it to the module
 * and checks the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SendPerformActionInteractor through
 * NearUsersModule.provideSendPerformActionInteractor from fresh provider values on every get.
 * Nothing is cached.
 */
public final class ProvideCardsSendPerformActionInteractorFactory implements Factory<SendPerformActionInteractor> {
  private final NearUsersModule module;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * There are no null checks here, so a null module or provider fails only later, as a
   * NullPointerException inside get.
   */
  public ProvideCardsSendPerformActionInteractorFactory(NearUsersModule module, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public SendPerformActionInteractor get() {
    return Preconditions.checkNotNull(
        module.provideSendPerformActionInteractor(userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendPerformActionInteractor> create(NearUsersModule module, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideCardsSendPerformActionInteractorFactory(module, userRepositoryIProvider);
  }
}
