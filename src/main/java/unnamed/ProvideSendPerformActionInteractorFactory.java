/*
 * Supplies SendPerformActionInteractor from one UserRepository value, and only holds the module
 * and provider between calls. The same interactor type is an input to
 * ProvideUserProfilePresenterFactory in this package.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SendPerformActionInteractor through ProfileModule.provideSendPerformActionInteractor
 * from fresh provider values on every get. Nothing is cached.
 */
public final class ProvideSendPerformActionInteractorFactory implements Factory<SendPerformActionInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideSendPerformActionInteractorFactory(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendPerformActionInteractor get() {
    // Looks up the repository again on every call and rejects a null result with
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideSendPerformActionInteractor(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendPerformActionInteractor> create(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    return new ProvideSendPerformActionInteractorFactory(module, userRepositoryProvider);
  }
}
