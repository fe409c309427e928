/*
 * Supplies Android SharedPreferences by handing the Context from its provider to
 * StorageModule.provideSharedPreferences. The class itself keeps no preferences object between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SharedPreferences through StorageModule.provideSharedPreferences from fresh provider
 * values on every get. Nothing is cached.
 */
public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public ProvideSharedPreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched anew on each call before the module runs. A null SharedPreferences
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(StorageModule module, Provider<Context> contextProvider) {
    return new ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
