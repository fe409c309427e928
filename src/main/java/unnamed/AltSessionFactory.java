package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.CustomTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Takes the same inputs as SessionFactory but delegates to provideApolloClient; both yield
 * Session, so which factory is bound decides the method used.
 */
public final class AltSessionFactory implements Factory<ApolloClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<CustomTypeAdapter<String>> stringProvider;

    public AltSessionFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CustomTypeAdapter<String>> stringProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
    }

    @Override
    public ApolloClient get() {
        // The client provider is queried before the string provider, on every call; a null result
        // is rejected here.
        return Preconditions.checkNotNull(
                module.provideApolloClient(okHttpClientProvider.get(), stringProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApolloClient> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CustomTypeAdapter<String>> stringProvider) {
        return new AltSessionFactory(module, okHttpClientProvider, stringProvider);
    }
}
