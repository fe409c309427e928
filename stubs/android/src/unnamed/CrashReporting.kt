// Stand-in for the crash-reporting SDK that App.onCreate starts (CrashReporting, LibraryInitializer,
// DefaultLibraryConfig); the SDK is not served here. Crash reports go to a service that isn't here,
// so starting it does nothing.
package unnamed

import android.content.Context

object CrashReporting {
    fun initialize(context: Context) {
    }
}

object LibraryInitializer {
    fun initialize(context: Context, config: DefaultLibraryConfig) {
    }
}

class DefaultLibraryConfig
