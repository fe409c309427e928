/*
 * Wraps MyProfileModule.provideRxLocation as a Factory, passing it the Context resolved from the
 * provider on each get and refusing a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a RxLocation through MyProfileModule.provideRxLocation from fresh provider values on
 * every get. Nothing is cached.
 */
public final class ProvideMyProfileRxLocationFactory implements Factory<RxLocation> {
  private final MyProfileModule module;

  private final Provider<Context> contextProvider;

  /**
   * No null checks here; a null module or provider throws NullPointerException at the first get.
   */
  public ProvideMyProfileRxLocationFactory(MyProfileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    // A null RxLocation from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRxLocation(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxLocation> create(MyProfileModule module, Provider<Context> contextProvider) {
    return new ProvideMyProfileRxLocationFactory(module, contextProvider);
  }
}
