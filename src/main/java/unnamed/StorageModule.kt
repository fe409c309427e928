/*
 * Opens the private SharedPreferences file named "storage" from the app Context and wraps it as
 * the LocalStorage that the token, user and settings repositories build on.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
class StorageModule {

    @Provides
    fun provideSharedPreferences(
        context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(
            "storage", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideLocalStorage(
        sharedPreferences: SharedPreferences
    ): LocalStorage {
        return SharedPrefsStorage(sharedPreferences)
    }
}
