/*
 * Wraps NearUsersModule.provideNearUsersPresenter as a Factory. Either create or the constructor
 * keeps the module and five providers. Each get resolves all five and passes them to the module in
 * parameter order, and a null presenter is rejected rather than returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NearUsersPresenter through NearUsersModule.provideNearUsersPresenter from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideNearUsersPresenterFactory implements Factory<NearUsersPresenter> {
  private final NearUsersModule module;

  private final Provider<LoadNearUsersInteractor> loadNearUsersInteractorProvider;

  private final Provider<SendPerformActionInteractor> sendPerformActionInteractorProvider;

  private final Provider<UserStateBus> userStateBusProvider;

  private final Provider<PerformActionBus> performActionBusProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  /**
   * Arguments are stored as given and not checked, so a null module or provider surfaces only as a
   * NullPointerException inside get.
   */
  public ProvideNearUsersPresenterFactory(NearUsersModule module, Provider<LoadNearUsersInteractor> loadNearUsersInteractorProvider, Provider<SendPerformActionInteractor> sendPerformActionInteractorProvider, Provider<UserStateBus> userStateBusProvider, Provider<PerformActionBus> performActionBusProvider, Provider<UserRepository> userRepositoryIProvider) {
    this.module = module;
    this.loadNearUsersInteractorProvider = loadNearUsersInteractorProvider;
    this.sendPerformActionInteractorProvider = sendPerformActionInteractorProvider;
    this.userStateBusProvider = userStateBusProvider;
    this.performActionBusProvider = performActionBusProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
  }

  @Override
  public NearUsersPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried from the load
    // interactor through to the user repository. The user state bus comes before the perform
    // action bus here, the reverse of the MatchModule call in ProvideMatchListPresenterFactory, so
    // check the order against the module signature when editing either call.
    return Preconditions.checkNotNull(
        module.provideNearUsersPresenter(loadNearUsersInteractorProvider.get(), sendPerformActionInteractorProvider.get(), userStateBusProvider.get(), performActionBusProvider.get(), userRepositoryIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the constructor would build, typed as Factory.
   */
  public static Factory<NearUsersPresenter> create(NearUsersModule module, Provider<LoadNearUsersInteractor> loadNearUsersInteractorProvider, Provider<SendPerformActionInteractor> sendPerformActionInteractorProvider, Provider<UserStateBus> userStateBusProvider, Provider<PerformActionBus> performActionBusProvider, Provider<UserRepository> userRepositoryIProvider) {
    return new ProvideNearUsersPresenterFactory(module, loadNearUsersInteractorProvider, sendPerformActionInteractorProvider, userStateBusProvider, performActionBusProvider, userRepositoryIProvider);
  }
}
