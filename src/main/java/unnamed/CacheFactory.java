package unnamed;

public final class CacheFactory implements Factory<GraphQlApi> {
    private final ApiModule module;
    private final Provider<Session> sessionProvider;

    public CacheFactory(ApiModule module, Provider<Session> sessionProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call pulls a Session from the provider for provideGraphQlApi; a null result raises
     * NullPointerException instead of propagating.
     */
    @Override
    public GraphQlApi get() {
        return Preconditions.checkNotNull(
                module.provideGraphQlApi(sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GraphQlApi> create(ApiModule module, Provider<Session> sessionProvider) {
        return new CacheFactory(module, sessionProvider);
    }
}
