/*
 * Process-wide bus for User updates. A PublishSubject delivers each posted user only to current
 * observers and buffers it for slow ones.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

object UserStateBus {

    private val publishSubject: PublishSubject<User> = PublishSubject.create()

    fun observe(): Flowable<User> = publishSubject.toFlowable(BackpressureStrategy.BUFFER)

    fun post(user: User) {
        publishSubject.onNext(user)
    }
}
