/*
 * Supplies an RxLocation by fetching a Context from its provider and passing it to
 * ServiceModule.provideRxLocation on every get call. Nothing is cached here, and a null result
 * throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ProvideRxLocationFactory implements Factory {
  private final ServiceModule module;

  private final Provider<Context> provider;

  public ProvideRxLocationFactory(ServiceModule module, Provider<Context> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideRxLocation();
  }

  public RxLocation provideRxLocation() {
    // The Context provider is queried again on each call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideRxLocation(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxLocation> create(ServiceModule module, Provider<Context> provider) {
    return new ProvideRxLocationFactory(module, provider);
  }
}
