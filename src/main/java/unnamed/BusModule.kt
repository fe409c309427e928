/*
 * Provides the three bus objects; each provider returns the same instance on every call, so all
 * presenters share one set of event streams.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class BusModule {

    @Provides
    fun provideUserStateBus(): UserStateBus = UserStateBus

    @Provides
    fun provideSocketBus(): SocketBus {
        return SocketBus
    }

    @Provides
    fun providePerformActionBus(): PerformActionBus {
        return PerformActionBus
    }

}
