package click

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** [action] on a click, further clicks ignored for a short while (the infix form of onThrottledClick). */
infix fun View.throttleClick(action: () -> Any?): Disposable = onThrottledClick(action)
