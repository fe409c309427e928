/*
 * Supplies Dagger with an OkHttpClient built by the module's provideOkHttpClientV2 from two
 * Interceptor providers. Each get() resolves both interceptors again and calls the module again,
 * and the factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientWithInterceptorsFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Interceptor> interceptorProvider;
    private final Provider<Interceptor> interceptor2Provider;

    public ClientWithInterceptorsFactory(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptor2Provider) {
        // These asserts check only when assertions are enabled. Without them, a null argument is
        // stored and fails at get().
        assert module != null;
        this.module = module;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
        assert interceptor2Provider != null;
        this.interceptor2Provider = interceptor2Provider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so interceptorProvider resolves before
        // interceptor2Provider. A null client makes checkNotNull throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClientV2(interceptorProvider.get(), interceptor2Provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptor2Provider) {
        return new ClientWithInterceptorsFactory(module, interceptorProvider, interceptor2Provider);
    }
}
