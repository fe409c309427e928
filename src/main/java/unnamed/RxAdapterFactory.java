/*
 * Supplies the RxJava2CallAdapterFactory that the module's no-argument
 * provideRxJavaCallAdapterFactory returns. This is the adapter type both Retrofit factories take
 * as input.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxAdapterFactory implements Factory<RxJava2CallAdapterFactory> {
    private final NetworkModule module;

    public RxAdapterFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RxJava2CallAdapterFactory get() {
        // The module is called again on each get(). A null adapter factory throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRxJavaCallAdapterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxJava2CallAdapterFactory> create(NetworkModule module) {
        return new RxAdapterFactory(module);
    }
}
