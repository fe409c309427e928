/*
 * Supplies an OkHttp Interceptor using nothing but the NetworkModule it holds. Each get() calls
 * provideStethoInterceptor again and null-checks the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ProvideStethoInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public ProvideStethoInterceptorFactory(NetworkModule module) {
        // This assert runs only when JVM assertions are enabled. Otherwise a null module is stored
        // and fails only at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Interceptor get() {
        // No inputs; delegates to provideStethoInterceptor on every call, and a null return throws
        // NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideStethoInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module) {
        return new ProvideStethoInterceptorFactory(module);
    }
}
