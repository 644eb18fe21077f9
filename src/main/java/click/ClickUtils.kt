package click

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/** The throttled-click helper as the wallet screens call it; disposing it removes the listener. */
object ClickUtils {
    @JvmStatic
    fun throttleClick(view: View, action: () -> Any?): Disposable = view.onThrottledClick(action)
}
