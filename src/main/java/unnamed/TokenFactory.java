package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenFactory implements Factory<UserSettingsStore> {
    private final RepositoryModule module;
    private final Provider<LocalStorage> localStorageProvider;

    /**
     * Shares its LocalStorage input with AuthFactory and TokenCompositeFactory; the assert only
     * fires with assertions enabled.
     */
    public TokenFactory(RepositoryModule module, Provider<LocalStorage> localStorageProvider) {
        assert module != null;
        this.module = module;
        assert localStorageProvider != null;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public UserSettingsStore get() {
        // Calls provideSettingRepository, which yields a UserSettingsStore; a null result throws.
        return Preconditions.checkNotNull(
                module.provideSettingRepository(localStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserSettingsStore> create(RepositoryModule module, Provider<LocalStorage> localStorageProvider) {
        return new TokenFactory(module, localStorageProvider);
    }
}
