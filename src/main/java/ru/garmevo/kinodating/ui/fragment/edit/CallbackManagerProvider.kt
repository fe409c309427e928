package ru.garmevo.kinodating.ui.fragment.edit

import com.facebook.CallbackManager as ahs

/**
 * Used with by lazy, so invoke runs once, on first access of mCallbackManager.
 */
internal class CallbackManagerProvider: () -> ahs {
    override fun invoke(): ahs {
        return ahs.Factory.create()
    }
}
