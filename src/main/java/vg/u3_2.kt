package vg

import app.util2.ObservableUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

// R8-outlined subscribe helper (RxKotlin's subscribeBy(onError, onComplete)) under the name the
// callers use: e(source, onError, onComplete).
object u3_2 {
    @JvmStatic
    fun e(source: Completable, onError: (Throwable) -> Any?, onComplete: () -> Any?): Disposable =
        ObservableUtils.subscribeBy(source, onError, onComplete)
}
