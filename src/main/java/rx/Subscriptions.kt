package rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * RxKotlin's subscribeBy for a Single as the callers reach it
 * (Subscriptions.subscribe(single, onError, onSuccess)); the first function gets the error, the
 * second the value.
 */
object Subscriptions {
    @JvmStatic
    fun subscribe(single: Single<out Any>, onError: (Throwable) -> Unit, onSuccess: (Any) -> Unit): Disposable =
        single.subscribeBy(onError, onSuccess)
}
