package ext

import android.os.SystemClock
import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

// The app's click helper as the callers in this package import it.

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.clicks(action: () -> Any?): Disposable {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= THROTTLE_MILLIS) {
            last = now
            action()
        }
    }
    return Disposable.fromAction { setOnClickListener(null) }
}

private const val THROTTLE_MILLIS = 500L
