/*
 * Supplies an OkHttpClient built by NetworkModule.provideStethoOkHttpClient from one Interceptor
 * taken from interceptorProvider. The factory keeps no client, so every get() asks the module for
 * one again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ProvideStethoOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    /**
     * Source of the single Interceptor argument. It is resolved again on every get(), never
     * stored.
     */
    private final Provider<Interceptor> interceptorProvider;

    public ProvideStethoOkHttpClientFactory(NetworkModule module, Provider<Interceptor> interceptorProvider) {
        // Both asserts run only with JVM assertions enabled. Without them, null arguments are
        // stored and surface as NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Calls provideStethoOkHttpClient with one interceptor resolved per call; a null client
        // fails here rather than at the first request.
        return Preconditions.checkNotNull(
                module.provideStethoOkHttpClient(interceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Interceptor> interceptorProvider) {
        return new ProvideStethoOkHttpClientFactory(module, interceptorProvider);
    }
}
