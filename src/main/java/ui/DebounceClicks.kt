@file:JvmName("DebounceClicks")

package ui

import android.view.View
import clicks.throttleClicks
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop. */
fun View.debounceClicks(action: () -> Any?): Disposable = throttleClicks(action)
