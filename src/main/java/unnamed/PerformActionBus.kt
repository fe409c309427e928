/*
 * Process-wide string bus on a PublishSubject. Observers see only posts made after they subscribe,
 * and BUFFER queues items for slow consumers.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

object PerformActionBus {

    private val publishSubject: PublishSubject<String> = PublishSubject.create()

    fun observe(): Flowable<String> = publishSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun post(userId: String) {
        publishSubject.onNext(userId)
    }
}
