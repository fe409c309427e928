package unnamed

// RxJava 2 and RxAndroid types under the short names the code gives them.
typealias bzx<T> = io.reactivex.subscribers.DisposableSubscriber<T>
typealias bzm<T> = io.reactivex.observers.DisposableObserver<T>
typealias bnr<T> = io.reactivex.Flowable<T>
typealias bop = io.reactivex.disposables.CompositeDisposable
typealias boq = io.reactivex.disposables.Disposable
typealias Disposable = io.reactivex.disposables.Disposable
typealias bpg<T> = io.reactivex.functions.Consumer<T>
typealias bpq<T> = io.reactivex.functions.Predicate<T>
typealias bzt<T> = io.reactivex.subjects.PublishSubject<T>
typealias PublishSubject<T> = io.reactivex.subjects.PublishSubject<T>
typealias bnm = io.reactivex.BackpressureStrategy
typealias bph<T, R> = io.reactivex.functions.Function<T, R>
typealias boa<T> = io.reactivex.Observable<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias Schedulers = io.reactivex.schedulers.Schedulers
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
