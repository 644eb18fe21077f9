package rxdefaults

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** The default callbacks of a subscription that passes none. */
object DefaultHandlers {
    /** An error nobody handles goes to RxJavaPlugins.onError, as subscribeBy's default does. */
    @JvmField
    val onError: (Throwable) -> Unit = { RxJavaPlugins.onError(it) }
}
