package app.util2

/**
 * The public face of kotlinx.coroutines' internal
 * callUndeliveredElementCatchingException, which ActionDispatchLambda calls. The handler runs on the
 * element; what it throws comes back wrapped (added as suppressed to an earlier exception, if any),
 * and null when it returns normally.
 * (kotlinx.coroutines' own UndeliveredElementException is internal, so the wrapper is a plain
 * RuntimeException with the same message and cause.)
 */
object UndeliveredElementCallbacks {
    @JvmStatic
    fun <E> callCatchingException(
        handler: (E) -> Unit,
        element: E,
        undeliveredElementException: RuntimeException?,
    ): RuntimeException? {
        try {
            handler(element)
        } catch (ex: Throwable) {
            if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
                undeliveredElementException.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return undeliveredElementException
    }
}
