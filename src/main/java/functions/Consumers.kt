package functions

/** Shared no-op callbacks. EMPTY ignores the value it gets. */
object Consumers {
    @JvmField
    val EMPTY: (Any?) -> Unit = {}
}
