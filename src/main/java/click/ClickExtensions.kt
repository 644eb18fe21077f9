package click

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

// The app's view and fragment helpers as the callers in this package import them.

/** Same as a throttled click listener: [action] on a click, further clicks ignored for a short while. */
fun View.onThrottledClick(action: () -> Any?): Disposable = views.throttleClicks(this, action)
