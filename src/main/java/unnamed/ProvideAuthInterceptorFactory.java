/*
 * Produces the Interceptor that the module's provideAuthInterceptor returns when given a
 * TokenRepository. The TokenRepository is resolved from its provider on each get(), and the
 * factory caches no interceptor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ProvideAuthInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;
    private final Provider<TokenRepository> tokenRepositoryProvider;

    public ProvideAuthInterceptorFactory(NetworkModule module, Provider<TokenRepository> tokenRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    @Override
    public Interceptor get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideAuthInterceptor(tokenRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module, Provider<TokenRepository> tokenRepositoryProvider) {
        return new ProvideAuthInterceptorFactory(module, tokenRepositoryProvider);
    }
}
