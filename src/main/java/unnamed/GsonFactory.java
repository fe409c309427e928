/*
 * Hands Dagger the GsonConverterFactory that the module's no-argument provideGsonConverterFactory
 * returns. The factory calls that method again on every get() and keeps nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonFactory implements Factory<GsonConverterFactory> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GsonConverterFactory get() {
        // A null converter factory makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideGsonConverterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GsonConverterFactory> create(NetworkModule module) {
        return new GsonFactory(module);
    }
}
