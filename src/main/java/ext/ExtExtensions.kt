package ext

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

// The app's click helper as the callers in this package import it.

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.clicks(action: () -> Any?): Disposable = views.throttleClicks(this, action)
