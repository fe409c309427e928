/*
 * Produces a MediaRepository from the RepositoryModule's provideMediaRepository by combining a
 * GraphQlApi and an HttpApi. Both are resolved from their providers on each get(), and nothing is
 * cached.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
    private final RepositoryModule module;
    private final Provider<GraphQlApi> graphQlApiProvider;
    private final Provider<HttpApi> httpApiProvider;

    /**
     * The asserts apply only with assertions enabled. A null provider otherwise fails at get().
     */
    public ProvideMediaRepositoryFactory(RepositoryModule module, Provider<GraphQlApi> graphQlApiProvider, Provider<HttpApi> httpApiProvider) {
        assert module != null;
        this.module = module;
        assert graphQlApiProvider != null;
        this.graphQlApiProvider = graphQlApiProvider;
        assert httpApiProvider != null;
        this.httpApiProvider = httpApiProvider;
    }

    @Override
    public MediaRepository get() {
        // Left-to-right evaluation resolves GraphQlApi before HttpApi. A null repository throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMediaRepository(graphQlApiProvider.get(), httpApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaRepository> create(RepositoryModule module, Provider<GraphQlApi> graphQlApiProvider, Provider<HttpApi> httpApiProvider) {
        return new ProvideMediaRepositoryFactory(module, graphQlApiProvider, httpApiProvider);
    }
}
