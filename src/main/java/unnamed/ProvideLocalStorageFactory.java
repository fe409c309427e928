/*
 * Wraps the StorageModule's provideLocalStorage for Dagger and passes it a SharedPreferences
 * resolved on each get(). LocalStorage is the input type for the settings, token and user
 * repository factories.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

public final class ProvideLocalStorageFactory implements Factory<LocalStorage> {
    private final StorageModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The asserts check only when assertions are enabled.
     */
    public ProvideLocalStorageFactory(StorageModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        assert module != null;
        this.module = module;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LocalStorage get() {
        // A null LocalStorage from the module makes checkNotNull throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideLocalStorage(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalStorage> create(StorageModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ProvideLocalStorageFactory(module, sharedPreferencesProvider);
    }
}
