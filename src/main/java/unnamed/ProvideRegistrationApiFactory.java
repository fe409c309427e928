/*
 * Wraps NetworkModule.provideRegistrationApi as a Factory. It keeps the module and an ApolloClient
 * provider, and each get resolves the client and asks the module for a RegistrationApi, refusing a
 * null result.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
    private final NetworkModule module;
    private final Provider<ApolloClient> sessionProvider;

    /**
     * The asserts run only when the JVM has assertions enabled; otherwise a null module or
     * provider is stored and fails at get with NullPointerException.
     */
    public ProvideRegistrationApiFactory(NetworkModule module, Provider<ApolloClient> sessionProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RegistrationApi get() {
        // Builds the RegistrationApi from a ApolloClient resolved on this call; ProvideGraphQlApiFactory feeds the
        // same input to provideGraphQlApi.
        return Preconditions.checkNotNull(
                module.provideRegistrationApi(sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistrationApi> create(NetworkModule module, Provider<ApolloClient> sessionProvider) {
        return new ProvideRegistrationApiFactory(module, sessionProvider);
    }
}
