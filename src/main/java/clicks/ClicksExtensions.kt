package clicks

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

// The app's view and fragment helpers as the callers in this package import them.

/** Same as a throttled click listener: [action] on a click, further clicks ignored for a short while. */
fun View.onThrottledClick(action: () -> Any?): Disposable = views.throttleClicks(this, action)

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.throttleClicks(action: () -> Any?): Disposable = views.throttleClicks(this, action)

/** The same, with the view as the first argument. */
@JvmName("throttleClicksOf")
fun throttleClicks(view: View, action: () -> Any?): Disposable = view.throttleClicks(action)
