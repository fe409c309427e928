package unnamed;

import okhttp3.Interceptor;

public final class HeaderInterceptorFactory implements Factory<Interceptor> {
    private final ApiModule module;

    public HeaderInterceptorFactory(ApiModule module) {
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

    public static Factory<Interceptor> create(ApiModule module) {
        return new HeaderInterceptorFactory(module);
    }
}
