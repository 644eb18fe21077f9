package clicks

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** The view's clicks as a subscription. */
object RxClicks {
    /** Runs [action] on every click until the returned subscription is disposed. */
    @JvmStatic
    fun subscribeClicks(view: View, action: () -> Any?): Disposable {
        view.setOnClickListener { action() }
        return Disposable.fromAction { view.setOnClickListener(null) }
    }
}
