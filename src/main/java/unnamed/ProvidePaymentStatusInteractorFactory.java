/*
 * Wraps ProfileModule.providePaymentStatusInteractor as a Factory. Each get resolves a
 * UserRepository from its provider, hands it to the module and returns the interactor, throwing an
 * exception instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a PaymentStatusInteractor through ProfileModule.providePaymentStatusInteractor from
 * fresh provider values on every get. Nothing is cached.
 */
public final class ProvidePaymentStatusInteractorFactory implements Factory<PaymentStatusInteractor> {
  private final ProfileModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Takes the module and provider unchecked; a null one only fails once get runs.
   */
  public ProvidePaymentStatusInteractorFactory(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentStatusInteractor get() {
    // checkNotNull throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        module.providePaymentStatusInteractor(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentStatusInteractor> create(ProfileModule module, Provider<UserRepository> userRepositoryProvider) {
    return new ProvidePaymentStatusInteractorFactory(module, userRepositoryProvider);
  }
}
