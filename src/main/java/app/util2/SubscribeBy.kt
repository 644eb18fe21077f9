package app.util2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// subscribeBy as an extension (RxKotlin's form) with the error handler first, as the callers pass them.
fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Any?, onSuccess: (T) -> Any?): Disposable =
    ObservableUtils.subscribeBy(this, onError, onSuccess)

fun <T : Any> Observable<T>.subscribeBy(onError: (Throwable) -> Any?, onNext: (T) -> Any?): Disposable =
    ObservableUtils.subscribeBy(this, onError, onNext)

fun Completable.subscribeBy(onError: (Throwable) -> Any?, onComplete: () -> Any?): Disposable =
    ObservableUtils.subscribeBy(this, onError, onComplete)
