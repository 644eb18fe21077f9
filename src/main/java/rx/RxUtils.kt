package rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** subscribeBy (RxKotlin) as the app calls it: [onError] gets the failure, [onSuccess] the value. */
object RxUtils {
    @JvmStatic
    fun <T : Any> subscribeBy(single: Single<T>, onError: (Throwable) -> Any?, onSuccess: (T) -> Any?): Disposable =
        single.subscribe({ onSuccess(it) }, { onError(it) })
}
