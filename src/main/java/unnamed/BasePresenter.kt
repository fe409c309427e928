package unnamed

open class BasePresenter<T : MvpView> : BasePresenter2<T>()
