/*
 * Fetches a client code for the current user and passes it to the WidgetView to load a web widget.
 * The user's uid is the interactor parameter, and the run uses a connection check. A network error
 * gets its own view call, and other errors show error_client_code.
 */
package unnamed

import ru.garmevo.kinodating.R
import io.reactivex.subscribers.DisposableSubscriber

class ClientCodePresenter(
    private val loadClientCodeInteractor: LoadClientCodeInteractor,
    private val userRepository: UserRepository
) : MvpPresenter<WidgetView>() {

    fun loadClientCode(){
        view.showLoading()
        // The uid is read from the stored user at call time, not cached in the presenter.
        val uid = userRepository.getUser().uid
        loadClientCodeInteractor.setParameter(uid)
        loadClientCodeInteractor.setCheckConnection(true)
        loadClientCodeInteractor.execute(object : DisposableSubscriber<String>() {
            override fun onNext(t: String) {
                handleClientCode(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable?) {
                when {
                    e?.message == "no network connection" -> view.noNetworkConnectionError()
                    else -> {
                        e?.printStackTrace()
                        view.showError(R.string.error_client_code)
                    }
                }
            }

            private fun handleClientCode(code: String){
                // The widget load is started before loading is hidden. Loading is hidden only on
                // this success path.
                view.loadWebWidget(code)
                view.hideLoading()
            }

        })
    }

}
