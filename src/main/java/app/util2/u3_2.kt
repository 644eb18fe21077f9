package app.util2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// R8-outlined subscribe helper (RxKotlin's subscribeBy(onError, onSuccess/onComplete/onNext)) under the
// name the callers use: g(source, onError, onValue).
object u3_2 {
    @JvmStatic
    fun <T : Any> g(source: Single<T>, onError: (Throwable) -> Any?, onSuccess: (T) -> Any?): Disposable =
        ObservableUtils.subscribeBy(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> g(source: Observable<T>, onError: (Throwable) -> Any?, onNext: (T) -> Any?): Disposable =
        ObservableUtils.subscribeBy(source, onError, onNext)

    @JvmStatic
    fun g(source: Completable, onError: (Throwable) -> Any?, onComplete: () -> Any?): Disposable =
        ObservableUtils.subscribeBy(source, onError, onComplete)
}
