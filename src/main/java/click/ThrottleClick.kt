package click

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [action] on a click, ignoring further clicks for a short while; disposing removes the listener. */
fun View.throttleClick(action: () -> Any?): Disposable = onThrottledClick(action)
