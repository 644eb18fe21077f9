package extensions

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.clicks(action: () -> Any?): Disposable = throttleClicks(action)
