/*
 * Process-wide socket message bus on a PublishSubject. Observers see only messages posted after
 * they subscribe, and BUFFER queues items for slow consumers.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

object SocketBus {

    private val publishSubject: PublishSubject<String> = PublishSubject.create()

    fun observe(): Flowable<String> = publishSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun post(socketMessage: String) {
        publishSubject.onNext(socketMessage)
    }
}
