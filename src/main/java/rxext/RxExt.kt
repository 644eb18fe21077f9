@file:JvmName("RxExt")

package rxext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with [onError] for errors and [onNext] for each item; returns the subscription. */
fun <T : Any> Observable<T>.observeError(onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { onError(it) })
