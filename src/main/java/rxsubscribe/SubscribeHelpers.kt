/*
 * Lets callers pass the error handler first and the success handler second, and discards whatever
 * the handlers return, since RxJava's consumers return nothing.
 */
package rxsubscribe

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** subscribeBy as the callers reach it: each returns the subscription's Disposable. */
object SubscribeHelpers {

    /**
     * RxJava's subscribe takes the success consumer first and the error consumer second, the
     * reverse of this method's parameters.
     */
    @JvmStatic
    fun <T : Any> subscribeSingle(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Any?): Disposable =
        single.subscribe({ onSuccess(it) }, { onError(it) })

    @JvmStatic
    fun subscribeCompletable(completable: Completable, onError: (Throwable) -> Any?, onComplete: () -> Any?): Disposable =
        completable.subscribe({ onComplete() }, { onError(it) })
}
