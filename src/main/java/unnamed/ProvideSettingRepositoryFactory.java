/*
 * Exposes a UserSettingsStore built by the RepositoryModule's provideSettingRepository from a
 * LocalStorage. The factory stores only the module and the provider, so each get() re-resolves
 * LocalStorage and calls the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingRepositoryFactory implements Factory<UserSettingsStore> {
    private final RepositoryModule module;
    private final Provider<LocalStorage> localStorageProvider;

    /**
     * Shares its LocalStorage input with ProvideTokenRepositoryFactory and ProvideUserRepositoryFactory; the assert only
     * fires with assertions enabled.
     */
    public ProvideSettingRepositoryFactory(RepositoryModule module, Provider<LocalStorage> localStorageProvider) {
        assert module != null;
        this.module = module;
        assert localStorageProvider != null;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public UserSettingsStore get() {
        // A null UserSettingsStore makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideSettingRepository(localStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new instance typed as Factory<UserSettingsStore>.
     */
    public static Factory<UserSettingsStore> create(RepositoryModule module, Provider<LocalStorage> localStorageProvider) {
        return new ProvideSettingRepositoryFactory(module, localStorageProvider);
    }
}
