/*
 * Builds a MainScreenPresenter through ServiceModule. The factory holds one provider for each of
 * the eight dependencies; on every get call it fetches a value from each provider and passes them
 * all to provideMainPresenter, with nothing cached here. A null result from the module becomes a
 * NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMainPresenterFactory implements Factory {
  private final ServiceModule module;

  private final Provider<SendUserLocationInteractor> sendUserLocationInteractorProvider;

  private final Provider<SendPushTokenInteractor> sendPushTokenInteractorProvider;

  private final Provider<UserStateBus> userStateBusProvider;

  private final Provider<SocketBus> socketBusProvider;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatSocket> socketManagerProvider;

  private final Provider<UserSettingsStore> settingRepositoryProvider;

  public ProvideMainPresenterFactory(ServiceModule module,
      Provider<SendUserLocationInteractor> sendUserLocationInteractorProvider,
      Provider<SendPushTokenInteractor> sendPushTokenInteractorProvider,
      Provider<UserStateBus> userStateBusProvider,
      Provider<SocketBus> socketBusProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatSocket> socketManagerProvider,
      Provider<UserSettingsStore> settingRepositoryProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and first fails when get is called.
    assert module != null;
    this.module = module;
    assert sendUserLocationInteractorProvider != null;
    this.sendUserLocationInteractorProvider = sendUserLocationInteractorProvider;
    assert sendPushTokenInteractorProvider != null;
    this.sendPushTokenInteractorProvider = sendPushTokenInteractorProvider;
    assert userStateBusProvider != null;
    this.userStateBusProvider = userStateBusProvider;
    assert socketBusProvider != null;
    this.socketBusProvider = socketBusProvider;
    assert rxLocationProvider != null;
    this.rxLocationProvider = rxLocationProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert socketManagerProvider != null;
    this.socketManagerProvider = socketManagerProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public Object get() {
    return provideMainPresenter();
  }

  /**
   * This can be called directly for a typed result; get delegates here and only widens the type to
   * Object.
   */
  public MainScreenPresenter provideMainPresenter() {
    // The provider get calls run left to right in the parameter order of provideMainPresenter, so
    // their side effects happen in that order, and the first one that throws stops the rest and
    // the module call.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(sendUserLocationInteractorProvider.get(), sendPushTokenInteractorProvider.get(), userStateBusProvider.get(), socketBusProvider.get(), rxLocationProvider.get(), userRepositoryProvider.get(), socketManagerProvider.get(), settingRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor, returned as Factory<MainScreenPresenter>.
   */
  public static Factory<MainScreenPresenter> create(ServiceModule module,
      Provider<SendUserLocationInteractor> sendUserLocationInteractorProvider,
      Provider<SendPushTokenInteractor> sendPushTokenInteractorProvider,
      Provider<UserStateBus> userStateBusProvider,
      Provider<SocketBus> socketBusProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatSocket> socketManagerProvider,
      Provider<UserSettingsStore> settingRepositoryProvider) {
    return new ProvideMainPresenterFactory(module, sendUserLocationInteractorProvider, sendPushTokenInteractorProvider, userStateBusProvider, socketBusProvider, rxLocationProvider, userRepositoryProvider, socketManagerProvider, settingRepositoryProvider);
  }
}
