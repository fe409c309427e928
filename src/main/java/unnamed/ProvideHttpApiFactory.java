/*
 * Creates the HttpApi through the module's provideHttpApi, which takes two Retrofit instances and
 * a TokenRepository. The two Retrofit providers share one type, so the argument order in create
 * and in the constructor decides which Retrofit arrives first and which arrives second. Swapping
 * them still compiles.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideHttpApiFactory implements Factory<HttpApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Retrofit> chatRetrofitProvider;
    private final Provider<TokenRepository> tokenRepositoryProvider;

    public ProvideHttpApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<Retrofit> chatRetrofitProvider, Provider<TokenRepository> tokenRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert chatRetrofitProvider != null;
        this.chatRetrofitProvider = chatRetrofitProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    @Override
    public HttpApi get() {
        // All three providers resolve left to right on every get(). A null HttpApi throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideHttpApi(retrofitProvider.get(), chatRetrofitProvider.get(), tokenRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<Retrofit> chatRetrofitProvider, Provider<TokenRepository> tokenRepositoryProvider) {
        return new ProvideHttpApiFactory(module, retrofitProvider, chatRetrofitProvider, tokenRepositoryProvider);
    }
}
