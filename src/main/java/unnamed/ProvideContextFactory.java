/*
 * Supplies a Context by passing the App from its provider to ContextModule.provideContext on every
 * get call, with nothing cached. A null result throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import ru.garmevo.kinodating.App;

public final class ProvideContextFactory implements Factory {
  private final ContextModule module;

  private final Provider<App> provider;

  public ProvideContextFactory(ContextModule module, Provider<App> provider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.provideContext(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module, Provider<App> provider) {
    return new ProvideContextFactory(module, provider);
  }
}
