package unnamed;

import okhttp3.OkHttpClient;

public final class ClientBuilderFactory implements Factory<OkHttpClient> {
    private final ApiModule module;

    public ClientBuilderFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // Builds a client with no interceptor inputs via provideBasicOkHttpClient; a null return
        // is rejected with the message below.
        return Preconditions.checkNotNull(
                module.provideBasicOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApiModule module) {
        return new ClientBuilderFactory(module);
    }
}
