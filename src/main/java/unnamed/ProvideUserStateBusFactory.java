/*
 * Supplies a UserStateBus by calling BusModule.provideUserStateBus on every get, keeping nothing
 * between calls; a null result throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserStateBusFactory implements Factory {
  private final BusModule module;

  public ProvideUserStateBusFactory(BusModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideUserStateBus();
  }

  public UserStateBus provideUserStateBus() {
    return Preconditions.checkNotNull(
        module.provideUserStateBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserStateBus> create(BusModule module) {
    return new ProvideUserStateBusFactory(module);
  }
}
