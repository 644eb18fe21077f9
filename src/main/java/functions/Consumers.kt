package functions

/** Added (not in the first commit): shared no-op callbacks. EMPTY ignores the value it gets. */
object Consumers {
    @JvmField
    val EMPTY: (Any?) -> Unit = {}
}
