/*
 * Bridges the module's provideApolloClient into Dagger. get() resolves an OkHttpClient and then a
 * string CustomTypeAdapter, passes both to the module and returns the result after a null check.
 * Nothing is kept between calls, so every get() re-resolves both providers.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.CustomTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Takes the same inputs as ProvideApolloClientAltFactory but delegates to provideApolloClient; both yield
 * ApolloClient, so which factory is bound decides the method used.
 */
public final class ProvideApolloClientFactory implements Factory<ApolloClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<CustomTypeAdapter<String>> stringProvider;

    /**
     * The asserts apply only with assertions enabled. Otherwise a null argument is stored and
     * fails on the first get().
     */
    public ProvideApolloClientFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CustomTypeAdapter<String>> stringProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
    }

    @Override
    public ApolloClient get() {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so null never reaches dependents.
        return Preconditions.checkNotNull(
                module.provideApolloClient(okHttpClientProvider.get(), stringProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApolloClient> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CustomTypeAdapter<String>> stringProvider) {
        return new ProvideApolloClientFactory(module, okHttpClientProvider, stringProvider);
    }
}
