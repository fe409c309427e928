// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed

import android.os.Bundle
import java.util.UUID

/**
 * Runs a screen's presenters through the screen's lifecycle: binds its presenter fields on create,
 * attaches the screen to them (the view state replays the kept commands) and detaches it again.
 */
class MvpDelegate(private val target: Any) {
    private var tag: String? = null
    private var presenters: List<MvpPresenter<MvpView>> = emptyList()
    private var attached = false

    @Suppress("UNCHECKED_CAST")
    fun onCreate(savedInstanceState: Bundle?) {
        val delegateTag = savedInstanceState?.getString(KEY_TAG) ?: "${target.javaClass.name}#${UUID.randomUUID()}"
        tag = delegateTag
        presenters = MvpRegistry.bindPresenters(target, delegateTag) as List<MvpPresenter<MvpView>>
    }

    fun onAttach() {
        if (attached) return
        attached = true
        presenters.forEach { it.attachView(target as MvpView) }
    }

    fun onDetach() {
        if (!attached) return
        attached = false
        presenters.forEach { it.detachView(target as MvpView) }
    }

    fun onDestroyView() {
        presenters.forEach { it.destroyView(target as MvpView) }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_TAG, tag)
    }

    /** The screen is gone for good: its kept presenters are dropped. */
    fun onDestroy() {
        tag?.let { MvpRegistry.release(it) }
        presenters = emptyList()
    }

    companion object {
        private const val KEY_TAG = "unnamed.MvpDelegate.tag"
    }
}
