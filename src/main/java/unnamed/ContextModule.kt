/*
 * Binds the App instance as the Context for providers that need one, such as RxLocation and
 * SharedPreferences.
 */
package unnamed

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.garmevo.kinodating.App

@Module
class ContextModule() {

    @Provides
    fun provideContext(application: App): Context {
        return application
    }
}
