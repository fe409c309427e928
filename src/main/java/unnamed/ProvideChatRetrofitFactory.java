/*
 * Assembles a Retrofit through the module's provideChatRetrofit from three inputs: an
 * OkHttpClient, an RxJava2 call adapter factory and a Gson converter factory. get() resolves each
 * provider again and caches nothing, so whether inputs are reused depends only on the providers
 * handed to create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Delegates to provideChatRetrofit; ProvideRetrofitFactory takes the same three inputs but calls
 * provideRetrofit, so the two are not interchangeable.
 */
public final class ProvideChatRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    /**
     * Each assert runs only with assertions enabled. Otherwise a null provider is stored and the
     * NullPointerException comes later at get().
     */
    public ProvideChatRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert rxAdapterFactoryProvider != null;
        this.rxAdapterFactoryProvider = rxAdapterFactoryProvider;
        assert gsonConverterFactoryProvider != null;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right: the client resolves first, then the adapter
        // factory, then the converter factory. A null Retrofit throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideChatRetrofit(okHttpClientProvider.get(), rxAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that mirrors the constructor and returns the instance typed as
     * Factory<Retrofit>.
     */
    public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new ProvideChatRetrofitFactory(module, okHttpClientProvider, rxAdapterFactoryProvider, gsonConverterFactoryProvider);
    }
}
