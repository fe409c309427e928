/*
 * Supplies a PerformActionBus by calling BusModule.providePerformActionBus on every get, keeping
 * nothing between calls; a null result throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePerformActionBusFactory implements Factory {
  private final BusModule module;

  public ProvidePerformActionBusFactory(BusModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return providePerformActionBus();
  }

  public PerformActionBus providePerformActionBus() {
    return Preconditions.checkNotNull(
        module.providePerformActionBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerformActionBus> create(BusModule module) {
    return new ProvidePerformActionBusFactory(module);
  }
}
