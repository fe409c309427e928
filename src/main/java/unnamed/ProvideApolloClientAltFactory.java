package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.CustomTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() asks the module for a new ApolloClient from freshly resolved dependencies; this class
 * keeps no instance between calls.
 */
public final class ProvideApolloClientAltFactory implements Factory<ApolloClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<CustomTypeAdapter<String>> stringProvider;

    /**
     * These asserts run only with assertions enabled; otherwise a null provider is stored and
     * fails later inside get().
     */
    public ProvideApolloClientAltFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CustomTypeAdapter<String>> stringProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
    }

    @Override
    public ApolloClient get() {
        // Arguments resolve left to right, client before string; a null ApolloClient throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideApolloClientAlt(okHttpClientProvider.get(), stringProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApolloClient> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CustomTypeAdapter<String>> stringProvider) {
        return new ProvideApolloClientAltFactory(module, okHttpClientProvider, stringProvider);
    }
}
