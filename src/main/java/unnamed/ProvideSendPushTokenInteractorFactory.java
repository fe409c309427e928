/*
 * Supplies a SendPushTokenInteractor: every get fetches a Context and then a UserRepository from
 * their providers and passes both to ServiceModule.provideSendPushTokenInteractor. It throws
 * NullPointerException if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ProvideSendPushTokenInteractorFactory implements Factory {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideSendPushTokenInteractorFactory(ServiceModule module, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and first fails when get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    return provideSendPushTokenInteractor();
  }

  public SendPushTokenInteractor provideSendPushTokenInteractor() {
    return Preconditions.checkNotNull(
        module.provideSendPushTokenInteractor(contextProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor, typed as Factory<SendPushTokenInteractor> for
   * callers.
   */
  public static Factory<SendPushTokenInteractor> create(ServiceModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ProvideSendPushTokenInteractorFactory(module, contextProvider, userRepositoryProvider);
  }
}
