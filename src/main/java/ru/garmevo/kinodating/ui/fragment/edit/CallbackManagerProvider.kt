/*
 * Builds a new Facebook CallbackManager on each call, for the fragment's lazy property.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import com.facebook.CallbackManager

internal class CallbackManagerProvider: () -> CallbackManager {
    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
