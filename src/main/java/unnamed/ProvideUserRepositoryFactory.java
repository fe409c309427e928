/*
 * Creates a UserRepository through the RepositoryModule's provideUserRepository from a
 * LocalStorage and a GraphQlApi. Each input is resolved from its provider on every get(), and
 * nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserRepositoryFactory implements Factory<UserRepository> {
    private final RepositoryModule module;
    private final Provider<LocalStorage> localStorageProvider;
    private final Provider<GraphQlApi> graphQlApiProvider;

    /**
     * The asserts run only when assertions are enabled. A null provider otherwise fails at get().
     */
    public ProvideUserRepositoryFactory(RepositoryModule module, Provider<LocalStorage> localStorageProvider, Provider<GraphQlApi> graphQlApiProvider) {
        assert module != null;
        this.module = module;
        assert localStorageProvider != null;
        this.localStorageProvider = localStorageProvider;
        assert graphQlApiProvider != null;
        this.graphQlApiProvider = graphQlApiProvider;
    }

    @Override
    public UserRepository get() {
        // Left-to-right evaluation resolves LocalStorage before GraphQlApi. A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserRepository(localStorageProvider.get(), graphQlApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserRepository> create(RepositoryModule module, Provider<LocalStorage> localStorageProvider, Provider<GraphQlApi> graphQlApiProvider) {
        return new ProvideUserRepositoryFactory(module, localStorageProvider, graphQlApiProvider);
    }
}
