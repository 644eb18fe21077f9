package clickutils

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** The throttled click listener under the name the wallet screens use; dispose to stop listening. */
fun View.clicks(action: () -> Any?): Disposable = throttleClicks(action)
