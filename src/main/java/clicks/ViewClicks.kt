package clicks

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** The app's click subscriptions of views, each one a Disposable that stops listening. */
object ViewClicks {

    /** Runs [action] on each click of the view. */
    @JvmStatic
    fun onClick(view: View, action: () -> Any?): Disposable {
        view.setOnClickListener { action() }
        return Disposable.fromAction { view.setOnClickListener(null) }
    }

    /** Runs [action] on a click, ignoring further clicks for a short while. */
    @JvmStatic
    fun throttledClicks(view: View, action: () -> Any?): Disposable = view.throttleClicks(action)
}
