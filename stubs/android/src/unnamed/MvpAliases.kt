// Replacement for the MVP library (com.arellomobile Moxy, not served), written from its callers in this project.
package unnamed

// Other names the code gives the same types.
typealias MvpPresenter<V> = BasePresenter2<V>
typealias ue<V> = BasePresenter2<V>
typealias uh<T> = PresenterBinder<T>
typealias ul<T> = PresenterField<T>
typealias um = PresenterType
typealias ug = MvpView
typealias InjectPresenter = com.arellomobile.mvp.presenter.InjectPresenter
