/*
 * Adapts MatchModule.provideMatchListPresenter to the Factory interface. The constructor or the
 * static create stores the module and five providers. Each get then asks every provider for a
 * value, passes the values to the module method and rejects a null result. The providers are asked
 * in the order of the module method's parameters, so any side effects of their get calls happen in
 * that order.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a MatchListPresenter through MatchModule.provideMatchListPresenter from fresh provider
 * values on every get. Nothing is cached.
 */
public final class ProvideMatchListPresenterFactory implements Factory<MatchListPresenter> {
  private final MatchModule module;

  private final Provider<LoadMatchDataModelInteractor> loadMatchDataModelInteractorProvider;

  private final Provider<LoadChatsInteractor> loadChatsListInteractorProvider;

  private final Provider<PerformActionBus> performActionBusProvider;

  private final Provider<UserStateBus> userStateBusProvider;

  private final Provider<SocketBus> socketBusProvider;

  /**
   * Stores its arguments without checking them; a null module or provider is only noticed when get
   * dereferences it and throws NullPointerException.
   */
  public ProvideMatchListPresenterFactory(MatchModule module, Provider<LoadMatchDataModelInteractor> loadMatchDataModelInteractorProvider, Provider<LoadChatsInteractor> loadChatsListInteractorProvider, Provider<PerformActionBus> performActionBusProvider, Provider<UserStateBus> userStateBusProvider, Provider<SocketBus> socketBusProvider) {
    this.module = module;
    this.loadMatchDataModelInteractorProvider = loadMatchDataModelInteractorProvider;
    this.loadChatsListInteractorProvider = loadChatsListInteractorProvider;
    this.performActionBusProvider = performActionBusProvider;
    this.userStateBusProvider = userStateBusProvider;
    this.socketBusProvider = socketBusProvider;
  }

  @Override
  public MatchListPresenter get() {
    // Arguments are evaluated left to right, the match data interactor first and the socket bus
    // last; if the module returns null, checkNotNull throws NullPointerException with the message
    // below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideMatchListPresenter(loadMatchDataModelInteractorProvider.get(), loadChatsListInteractorProvider.get(), performActionBusProvider.get(), userStateBusProvider.get(), socketBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object the constructor would, returned as a Factory so callers depend only on
   * the interface.
   */
  public static Factory<MatchListPresenter> create(MatchModule module, Provider<LoadMatchDataModelInteractor> loadMatchDataModelInteractorProvider, Provider<LoadChatsInteractor> loadChatsListInteractorProvider, Provider<PerformActionBus> performActionBusProvider, Provider<UserStateBus> userStateBusProvider, Provider<SocketBus> socketBusProvider) {
    return new ProvideMatchListPresenterFactory(module, loadMatchDataModelInteractorProvider, loadChatsListInteractorProvider, performActionBusProvider, userStateBusProvider, socketBusProvider);
  }
}
