package unnamed;

public final class ModelFactory implements Factory<RegistrationApi> {
    private final ApiModule module;
    private final Provider<Session> sessionProvider;

    public ModelFactory(ApiModule module, Provider<Session> sessionProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RegistrationApi get() {
        // Builds the RegistrationApi from a Session resolved on this call; CacheFactory feeds the
        // same input to provideGraphQlApi.
        return Preconditions.checkNotNull(
                module.provideRegistrationApi(sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistrationApi> create(ApiModule module, Provider<Session> sessionProvider) {
        return new ModelFactory(module, sessionProvider);
    }
}
