/*
 * Builds a ChatRepository through the RepositoryModule's provideChatRepository. It passes an
 * HttpApi that is resolved on each get(), and it keeps no repository between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideChatRepositoryFactory implements Factory<ChatRepository> {
    private final RepositoryModule module;
    private final Provider<HttpApi> httpApiProvider;

    public ProvideChatRepositoryFactory(RepositoryModule module, Provider<HttpApi> httpApiProvider) {
        assert module != null;
        this.module = module;
        assert httpApiProvider != null;
        this.httpApiProvider = httpApiProvider;
    }

    @Override
    public ChatRepository get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // rather than letting null reach callers.
        return Preconditions.checkNotNull(
                module.provideChatRepository(httpApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatRepository> create(RepositoryModule module, Provider<HttpApi> httpApiProvider) {
        return new ProvideChatRepositoryFactory(module, httpApiProvider);
    }
}
