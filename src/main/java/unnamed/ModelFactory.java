package unnamed;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory<RegistrationApi> {
    private final NetworkModule module;
    private final Provider<ApolloClient> sessionProvider;

    public ModelFactory(NetworkModule module, Provider<ApolloClient> sessionProvider) {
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

    public static Factory<RegistrationApi> create(NetworkModule module, Provider<ApolloClient> sessionProvider) {
        return new ModelFactory(module, sessionProvider);
    }
}
