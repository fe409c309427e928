/*
 * Open base for presenters that adds nothing to MvpPresenter.
 */
package unnamed

open class BasePresenter<T : MvpView> : MvpPresenter<T>()
