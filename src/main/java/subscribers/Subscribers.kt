@file:JvmName("Subscribers")

package subscribers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes to the Single with an error and a success callback; returns the subscription. */
fun <T : Any> subscribeSingle(source: Single<T>, onError: (Throwable) -> Any?, onSuccess: (T) -> Any?): Disposable =
    source.subscribe({ onSuccess(it) }, { onError(it) })

/** Subscribes to the Completable with an error and a completion callback; returns the subscription. */
fun subscribeCompletable(source: Completable, onError: (Throwable) -> Any?, onComplete: (Any?) -> Any?): Disposable =
    source.subscribe({ onComplete(Unit) }, { onError(it) })
