/*
 * Takes the same module and two Interceptor providers as ClientWithInterceptorsFactory but calls
 * provideOkHttpClient instead of provideOkHttpClientV2. Which factory gets bound therefore decides
 * which module method builds the client.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientWithTwoInterceptorsFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Interceptor> interceptorProvider;
    private final Provider<Interceptor> interceptor2Provider;

    /**
     * The asserts run only with assertions enabled. Otherwise a null provider surfaces as a
     * NullPointerException on the first get().
     */
    public ClientWithTwoInterceptorsFactory(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptor2Provider) {
        assert module != null;
        this.module = module;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
        assert interceptor2Provider != null;
        this.interceptor2Provider = interceptor2Provider;
    }

    @Override
    public OkHttpClient get() {
        // The first interceptor resolves before the second. A null OkHttpClient throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(interceptorProvider.get(), interceptor2Provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptor2Provider) {
        return new ClientWithTwoInterceptorsFactory(module, interceptorProvider, interceptor2Provider);
    }
}
