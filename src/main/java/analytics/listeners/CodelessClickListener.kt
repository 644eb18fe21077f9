package analytics.listeners

import android.view.View
import com.facebook.appevents.codeless.internal.EventBinding as ViewMapping
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewMappingHelper
import fensatix.FensaTix
import java.lang.ref.WeakReference

/**
 * `View.OnClickListener`, который сначала вызывает прежний слушатель
 * [targetView] (если он был), а затем логирует нажатие через
 * [EventLogger.logCodelessEvent].
 */
class CodelessClickListener(
    val eventBinding: ViewMapping?,
    hostView: View,
    targetView: View,
) : View.OnClickListener {

    /** View, к которому привязан слушатель. */
    val targetView = WeakReference(targetView)

    /** Корневой View, в пределах которого происходит нажатие. */
    val hostView = WeakReference(hostView)

    /**
     * Слушатель, заданный [targetView] до подмены; вызывается
     * при каждом нажатии.
     */
    val originalListener: View.OnClickListener? =
        ViewMappingHelper.getExistingOnClickListener(targetView)

    val initialized: Boolean = true

    /**
     * Обработчик нажатия: вызывает [originalListener] (если есть) и,
     * пока оба View живы, логирует событие по [eventBinding].
     */
    override fun onClick(view: View) {
        // Once this listener is tracked, clicks do nothing, not even the original listener.
        if (FensaTix.isTracked(this)) {
            return
        }
        try {
            if (FensaTix.isTracked(this)) {
                return
            }
            // The previous listener runs first, even when logging is skipped because a view is
            // gone.
            this.originalListener?.onClick(view)
            val hostViewStrong = this.hostView.get()
            val targetViewStrong = this.targetView.get()
            // Weak references let both views be collected. Logging is skipped if either has been.
            if (hostViewStrong == null || targetViewStrong == null) {
                return
            }
            EventLogger.logCodelessEvent(eventBinding as ViewMapping, hostViewStrong, targetViewStrong)
        } catch (throwable: Throwable) {
            // Any throwable, including one from the original listener, is reported here and not
            // rethrown.
            FensaTix.report(this, throwable)
        }
    }
}
