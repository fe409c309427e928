/*
 * Shows the users near the current one and sends actions on them. While a view is bound, each User
 * emitted on userStateBus, observed on the Android main thread, triggers a fresh near-users load,
 * and unbinding disposes that subscription. sendPerformAction posts the target id on
 * performActionBus before the request and shows the first server error it returns. Network loss is
 * told apart by the exception message text.
 */
package unnamed

import ru.garmevo.kinodating.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class NearUsersPresenter(private val loadNearUsersInteractor: LoadNearUsersInteractor,
                         private val sendPerformActionInteractor: SendPerformActionInteractor,
                         private val userStateBus: UserStateBus,
                         private val performActionBus: PerformActionBus,
                         private val userRepositoryI: UserRepository
): MvpPresenter<SearchResultsView>() {

    /**
     * Holds the current binding's bus subscription so unbindView can dispose it.
     */
    private var subscription: Disposable? = null

    override fun bindView(view: SearchResultsView) {
        super.bindView(view)
        subscription = userStateBus.observe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Any?> {
            override fun accept(userStateMessage: Any?) = onUserStateChanged(userStateMessage as User?)

            private fun onUserStateChanged(userStateMessage: User?) {
                loadNearUsers()
            }
        })
    }

    override fun unbindView(view: SearchResultsView) {
        subscription?.dispose()
        super.unbindView(view)
    }

    fun loadNearUsers(){
        // Loading is hidden in onNext, right after each emitted list is shown.
        view.showLoading()
        loadNearUsersInteractor.setCheckConnection(true)
        loadNearUsersInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(nearUserList: Any?) = showNearUsers(nearUserList as ArrayList<User>)

            private fun showNearUsers(nearUserList: ArrayList<User>) {
                view.showData(nearUserList)
                view.hideLoading()
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection"){
                    view.noNetworkConnectionError()
                }else{
                    e?.printStackTrace()
                    view.showError(R.string.load_error)
                }
            }

            override fun onComplete() {}
        })
    }

    fun sendPerformAction(userId: String, actionId: Int){
        // Posted before the request is made, whatever the request's outcome.
        performActionBus.post(userId)
        val parameter: SendPerformActionInteractor.Params = SendPerformActionInteractor.Params(userId, actionId)
        sendPerformActionInteractor.parameter = parameter
        sendPerformActionInteractor.setCheckConnection(true)
        sendPerformActionInteractor.execute(object : DisposableSubscriber<Any>(){
            override fun onNext(t: Any?) = showActionErrors(t as PerformActionResult?)

            private fun showActionErrors(response: PerformActionResult?) {
                val errors = response?.errors
                if (errors?.size as Int > 0){
                    // Shows only the first message of the first error entry.
                    val errorMessage = errors.get(0).messages.get(0)
                    view.showError(errorMessage)
                }
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection"){
                    view.noNetworkConnectionError()
                }else{
                    e?.printStackTrace()
                    view.showError(R.string.error_perform_action)
                }
            }

            override fun onComplete() {}
        })

    }

}

typealias SearchResultsPresenter = NearUsersPresenter
