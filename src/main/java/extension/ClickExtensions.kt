package extension

import android.view.View
import extensions.throttleClicks
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [onClickAction] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.clicks(onClickAction: () -> Any?): Disposable = throttleClicks(onClickAction)
