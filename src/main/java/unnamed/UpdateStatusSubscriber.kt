/*
 * Subscriber for status updates that ignores every response and prints the stack trace of any
 * error, so failures never reach a view.
 */
package unnamed

import okhttp3.ResponseBody
import io.reactivex.subscribers.DisposableSubscriber

class UpdateStatusSubscriber : DisposableSubscriber<Any>() {
    override fun onNext(t: Any?) = handleResponse(t as ResponseBody?)
    private fun handleResponse(responseBody: ResponseBody?) {
    }
    override fun onError(e: Throwable?) {
        e?.printStackTrace()
    }

    override fun onComplete() {}
}
