/*
 * Base for use cases that build a Flowable in createObservable and subscribe the caller's
 * subscriber to it. execute can first check connectivity once and fail with NoNetworkException
 * when offline. dispose cancels the subscriber most recently passed to execute.
 */
package unnamed

import android.annotation.SuppressLint
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.garmevo.kinodating.App
import io.reactivex.subscribers.DisposableSubscriber

abstract class DataUseCase<ResultType, ParameterType> {

    /**
     * The JvmName renames keep the property's JVM accessors from clashing with the explicit
     * setParameter and getParameter below.
     */
    @get:JvmName("parameterValue") @set:JvmName("parameterValue")
    var parameter: ParameterType? = null

    fun setParameter(parameter: ParameterType?) {
        this.parameter = parameter
    }

    fun getParameter(): ParameterType? = parameter

    /**
     * Starts empty, so dispose before any execute does nothing.
     */
    private var disposable: Disposable = Disposables.empty()

    private var checkConnection = false

    fun setCheckConnection(checkConnection: Boolean) {
        this.checkConnection = checkConnection
    }

    @SuppressLint("CheckResult")
    fun execute(subscriber: DisposableSubscriber<in ResultType>) {
        disposable = subscriber
        val observable: Flowable<ResultType>

        if (checkConnection) {
            // The check emits one value. flatMap then subscribes to createObservable or throws,
            // and the throw reaches the subscriber as onError.
            NetworkUtils.observeConnectivity(App.context.applicationContext)
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .flatMap { hasConnection -> if (hasConnection) createObservable() else throw NoNetworkException() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber as FlowableSubscriber<ResultType>)
        } else {
            // No threads are switched here, so createObservable decides its own schedulers.
            observable = createObservable()
            observable.subscribe(subscriber as FlowableSubscriber<ResultType>)
        }
    }

    abstract fun createObservable(): Flowable<ResultType>

    /**
     * One stateless instance serves every item type, since it only changes threads and never reads
     * items.
     */
    private object SchedulersTransformer : FlowableTransformer<Any, Any> {
           override fun apply(upstream: Flowable<Any>): Flowable<Any> =
                upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
    }

    @SuppressLint("CheckResult")
    fun <T> applySchedulersIoToMain(): FlowableTransformer<T, T>
            = SchedulersTransformer as FlowableTransformer<T, T>

    fun dispose() {
        disposable.dispose()
    }

}

typealias UseCase<ResultType, ParameterType> = DataUseCase<ResultType, ParameterType>
