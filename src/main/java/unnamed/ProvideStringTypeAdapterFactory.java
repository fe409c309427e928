/*
 * Supplies an Apollo CustomTypeAdapter<String> from NetworkModule.provideStringTypeAdapter, a
 * module method that takes no arguments.
 */
package unnamed;

import com.apollographql.apollo.CustomTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringTypeAdapterFactory implements Factory<CustomTypeAdapter<String>> {
    private final NetworkModule module;

    public ProvideStringTypeAdapterFactory(NetworkModule module) {
        // Checked only when JVM assertions are on. Otherwise a null module fails at get().
        assert module != null;
        this.module = module;
    }

    /**
     * The null check covers only the adapter itself.
     */
    @Override
    public CustomTypeAdapter<String> get() {
        // Every call invokes the module again and this class keeps no adapter between calls. A
        // null adapter throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideStringTypeAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomTypeAdapter<String>> create(NetworkModule module) {
        return new ProvideStringTypeAdapterFactory(module);
    }
}
