/*
 * Injector for the App object; its Builder takes the App through setApp, and then build creates
 * the component.
 */
package unnamed

import dagger.android.AndroidInjector as FragmentInjector
import ru.garmevo.kinodating.App

interface AppComponent: FragmentInjector<App> {

    override fun inject(application: App)

    interface Builder {
        fun setApp(app : App) : Builder
        fun build() : AppComponent
    }
}
