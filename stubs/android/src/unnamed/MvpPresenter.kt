// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed

/**
 * The presenter base: [view] is the presenter's view state, which hands each call to the attached
 * views and keeps it, by its strategy, for views that attach later.
 */
open class MvpPresenter<V : MvpView> {
    private val viewState: ViewDispatcherBase<V> = MvpRegistry.createViewState(javaClass)
    private var firstAttach = true

    @get:JvmName("getViewState")
    val view: V = viewState.asView()

    @Suppress("UNCHECKED_CAST")
    fun <T> getView(): T = view as T

    /** Binds the view; the first view attached also starts the presenter ([onFirstViewAttach]). */
    open fun attachView(view: V) {
        bindView(view)
        if (firstAttach) {
            firstAttach = false
            onFirstViewAttach()
        }
    }

    open fun bindView(view: V) {
        viewState.attachView(view)
    }

    open fun detachView(view: V) {
        unbindView(view)
    }

    open fun unbindView(view: V) {
        viewState.detachView(view)
    }

    open fun destroyView(view: V) {
        viewState.destroyView(view)
    }

    open fun onFirstViewAttach() {
    }
}
