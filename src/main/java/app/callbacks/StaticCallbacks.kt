package app.callbacks

/**
 * Shared no-op callbacks for subscriptions whose real work is done by an earlier step of the
 * chain (doOnSuccess ...).
 */
object StaticCallbacks {
    /** A success callback that does nothing. */
    @JvmField
    val ON_SUCCESS: (Any?) -> Unit = {}
}
