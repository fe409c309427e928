/*
 * Returns a ChatSocket from the module's provideOkHttpSocketManager, which receives an
 * OkHttpClient and a TokenRepository resolved from their providers. Each get() calls the module
 * again and keeps nothing. Whether callers share one socket therefore depends on the providers and
 * the module, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Uses SocketModule; the socket manager takes the same OkHttpClient type as the ApolloClient and
 * Retrofit factories.
 */
public final class ProvideOkHttpSocketManagerFactory implements Factory<ChatSocket> {
    private final SocketModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<TokenRepository> tokenRepositoryProvider;

    /**
     * Without assertions enabled, a null provider passes this check and fails only at get().
     */
    public ProvideOkHttpSocketManagerFactory(SocketModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TokenRepository> tokenRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    @Override
    public ChatSocket get() {
        // The client resolves before the token repository. A null ChatSocket throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpSocketManager(okHttpClientProvider.get(), tokenRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatSocket> create(SocketModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TokenRepository> tokenRepositoryProvider) {
        return new ProvideOkHttpSocketManagerFactory(module, okHttpClientProvider, tokenRepositoryProvider);
    }
}
