package clicks

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** Click subscriptions of views; each returns a Disposable that stops listening. */
object ClickObservables {

    /** Runs [action] on a click of the view, ignoring further clicks for a short while. */
    @JvmStatic
    fun onViewClicked(view: View, action: () -> Any?): Disposable = view.throttleClicks(action)
}
