package clicks

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.subscribeClicks(action: () -> Any?): Disposable = throttleClicks(action)

/** The same, for a single click action of a dialog button. */
fun View.singleClickEvent(action: () -> Any?): Disposable = throttleClicks(action)
