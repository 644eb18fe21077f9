package clickextensions

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

// The app's view and fragment helpers as the callers in this package import them.

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.throttleClicks(action: () -> Any?): Disposable = views.throttleClicks(this, action)
