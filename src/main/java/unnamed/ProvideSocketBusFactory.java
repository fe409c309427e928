/*
 * Supplies a SocketBus by calling BusModule.provideSocketBus on every get, keeping nothing between
 * calls; a null result throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSocketBusFactory implements Factory {
  private final BusModule module;

  public ProvideSocketBusFactory(BusModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideSocketBus();
  }

  public SocketBus provideSocketBus() {
    return Preconditions.checkNotNull(
        module.provideSocketBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocketBus> create(BusModule module) {
    return new ProvideSocketBusFactory(module);
  }
}
