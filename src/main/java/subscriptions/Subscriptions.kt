package subscriptions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with [onNext]; an error goes to [onError] (by default it is dropped) instead of crashing the app. */
fun <T : Any> Observable<T>.subscribeSafely(
    onError: (Throwable) -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = subscribe({ onNext(it) }, { onError(it) })
