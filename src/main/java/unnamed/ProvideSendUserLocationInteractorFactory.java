/*
 * Supplies a SendUserLocationInteractor by passing a UserRepository from its provider to
 * ServiceModule.provideSendUserLocationInteractor on each get call, with no caching here. A null
 * module result throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSendUserLocationInteractorFactory implements Factory {
  private final ServiceModule module;

  private final Provider<UserRepository> provider;

  public ProvideSendUserLocationInteractorFactory(ServiceModule module, Provider<UserRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // get only widens the typed result to Object for the raw Factory interface.
    return provideSendUserLocationInteractor();
  }

  public SendUserLocationInteractor provideSendUserLocationInteractor() {
    return Preconditions.checkNotNull(
        module.provideSendUserLocationInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendUserLocationInteractor> create(ServiceModule module, Provider<UserRepository> provider) {
    return new ProvideSendUserLocationInteractorFactory(module, provider);
  }
}
