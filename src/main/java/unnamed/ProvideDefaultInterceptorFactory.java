/*
 * Exposes NetworkModule's default OkHttp interceptor through Dagger's Factory interface, with no
 * provider inputs of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ProvideDefaultInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public ProvideDefaultInterceptorFactory(NetworkModule module) {
        // The assert runs only with assertions enabled; otherwise a null module fails as a
        // NullPointerException in get.
        assert module != null;
        this.module = module;
    }

    @Override
    public Interceptor get() {
        // Takes no dependencies; the interceptor comes straight from provideDefaultInterceptor,
        // and a null return throws here.
        return Preconditions.checkNotNull(
                module.provideDefaultInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static entry point equivalent to the constructor.
     */
    public static Factory<Interceptor> create(NetworkModule module) {
        return new ProvideDefaultInterceptorFactory(module);
    }
}
