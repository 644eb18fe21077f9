package rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject

/**
 * Subscribes with the error handler first and the success handler second, the order the view
 * models pass them in.
 */
fun <T : Any> Single<T>.subscribeWithHandlers(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

fun Completable.subscribeCompletableWithHandlers(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })

/**
 * Emits value to the subject's observers (the view models' event and error subjects).
 */
fun <T : Any> Subject<T>.post(value: T) {
    onNext(value)
}
