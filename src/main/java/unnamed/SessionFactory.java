package unnamed;

import okhttp3.OkHttpClient;

/**
 * Each get() asks the module for a new Session from freshly resolved dependencies; this class
 * keeps no instance between calls.
 */
public final class SessionFactory implements Factory<Session> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Optional<String>> stringProvider;

    /**
     * These asserts run only with assertions enabled; otherwise a null provider is stored and
     * fails later inside get().
     */
    public SessionFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Optional<String>> stringProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
    }

    @Override
    public Session get() {
        // Arguments resolve left to right, client before string; a null Session throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideApolloClientAlt(okHttpClientProvider.get(), stringProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Session> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Optional<String>> stringProvider) {
        return new SessionFactory(module, okHttpClientProvider, stringProvider);
    }
}
