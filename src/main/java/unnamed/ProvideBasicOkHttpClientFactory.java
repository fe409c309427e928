/*
 * Supplies an OkHttpClient from the module's no-argument provideBasicOkHttpClient. Unlike the
 * interceptor-based client factories, it needs no providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideBasicOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    public ProvideBasicOkHttpClientFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // The module is called again on every get(). A null result raises NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideBasicOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module) {
        return new ProvideBasicOkHttpClientFactory(module);
    }
}
