/*
 * Turns NetworkModule's GraphQL API provider into a Dagger Factory, with an ApolloClient provider
 * as its only input.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGraphQlApiFactory implements Factory<GraphQlApi> {
    private final NetworkModule module;
    /**
     * Named sessionProvider, this field supplies the ApolloClient passed to provideGraphQlApi.
     */
    private final Provider<ApolloClient> sessionProvider;

    public ProvideGraphQlApiFactory(NetworkModule module, Provider<ApolloClient> sessionProvider) {
        // The asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails later in get.
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call pulls a ApolloClient from the provider for provideGraphQlApi; a null result raises
     * NullPointerException instead of propagating.
     */
    @Override
    public GraphQlApi get() {
        return Preconditions.checkNotNull(
                module.provideGraphQlApi(sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static entry point equivalent to the constructor.
     */
    public static Factory<GraphQlApi> create(NetworkModule module, Provider<ApolloClient> sessionProvider) {
        return new ProvideGraphQlApiFactory(module, sessionProvider);
    }
}
