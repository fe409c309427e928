/*
 * Provides a TokenRepository by passing a LocalStorage, resolved on each get(), to the module's
 * provideTokenRepository. TokenRepository is the input type that the auth interceptor, HttpApi and
 * socket factories take.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
    private final RepositoryModule module;
    private final Provider<LocalStorage> localStorageProvider;

    /**
     * Takes the same LocalStorage input as ProvideSettingRepositoryFactory but produces a TokenRepository via
     * provideTokenRepository.
     */
    public ProvideTokenRepositoryFactory(RepositoryModule module, Provider<LocalStorage> localStorageProvider) {
        assert module != null;
        this.module = module;
        assert localStorageProvider != null;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public TokenRepository get() {
        // Nothing is cached here. A null TokenRepository makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTokenRepository(localStorageProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TokenRepository> create(RepositoryModule module, Provider<LocalStorage> localStorageProvider) {
        return new ProvideTokenRepositoryFactory(module, localStorageProvider);
    }
}
