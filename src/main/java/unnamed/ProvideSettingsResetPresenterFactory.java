/*
 * Supplies a SettingsResetPresenter by passing a UserSettingsStore from its provider to
 * SettingsModule.provideSettingsResetPresenter on each get call. No instance is kept here, and a
 * null module result throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingsResetPresenterFactory implements Factory {
  private final SettingsModule module;

  private final Provider<UserSettingsStore> provider;

  public ProvideSettingsResetPresenterFactory(SettingsModule module, Provider<UserSettingsStore> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideSettingsResetPresenter();
  }

  public SettingsResetPresenter provideSettingsResetPresenter() {
    return Preconditions.checkNotNull(
        module.provideSettingsResetPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor and returns it as Factory<SettingsResetPresenter>.
   */
  public static Factory<SettingsResetPresenter> create(SettingsModule module, Provider<UserSettingsStore> provider) {
    return new ProvideSettingsResetPresenterFactory(module, provider);
  }
}
