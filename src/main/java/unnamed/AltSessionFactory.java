package unnamed;

import okhttp3.OkHttpClient;

/**
 * Takes the same inputs as SessionFactory but delegates to provideApolloClient; both yield
 * Session, so which factory is bound decides the method used.
 */
public final class AltSessionFactory implements Factory<Session> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Optional<String>> stringProvider;

    public AltSessionFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Optional<String>> stringProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
    }

    @Override
    public Session get() {
        // The client provider is queried before the string provider, on every call; a null result
        // is rejected here.
        return Preconditions.checkNotNull(
                module.provideApolloClient(okHttpClientProvider.get(), stringProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Session> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Optional<String>> stringProvider) {
        return new AltSessionFactory(module, okHttpClientProvider, stringProvider);
    }
}
