/*
 * Builds a Retrofit through the module's provideRetrofit from an OkHttpClient, an RxJava2 call
 * adapter factory and a Gson converter factory, each taken from its own provider. The factory
 * holds only the module and the providers, so every get() resolves all three again and asks the
 * module for a new result.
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
 * Delegates to provideRetrofit; ProvideChatRetrofitFactory accepts the same three inputs but calls
 * provideChatRetrofit instead.
 */
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    /**
     * The asserts run only with assertions enabled. Otherwise a null provider is stored and fails
     * at get().
     */
    public ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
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
        // Arguments resolve in source order: client, then adapter factory, then converter factory.
        // A null Retrofit makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRetrofit(okHttpClientProvider.get(), rxAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor that returns the factory typed as Factory<Retrofit>.
     */
    public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new ProvideRetrofitFactory(module, okHttpClientProvider, rxAdapterFactoryProvider, gsonConverterFactoryProvider);
    }
}
