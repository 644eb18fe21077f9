package clicks

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/* The passport confirmation screen's name for throttleClicks: one action per tap burst. */
fun View.singleClicksDebounce(action: () -> Any?): Disposable = throttleClicks(action)

/* The attach-selfie screen's name for throttleClicks. */
fun View.clickWithDebounce(action: () -> Any?): Disposable = throttleClicks(action)
