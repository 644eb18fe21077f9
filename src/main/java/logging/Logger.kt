package logging

/**
 * The logger the callers reach through LoggerRegistry.instance, Logger.default and
 * Logger.tree. Like Log2, every call goes to the registered loggers, of which there are none at start.
 * Kotlin, so that the Kotlin callers can read the member named `default`.
 */
class Logger {

    fun debug() {
        Log2.logDebug()
    }

    fun error(throwable: Throwable) {
        logError()
    }

    companion object {

        @JvmField
        val default: Logger = Logger()

        @JvmField
        val tree: Logger = default

        @JvmStatic
        fun debug(vararg args: Any?) {
            Log2.logDebug(*args)
        }

        @JvmStatic
        fun logError() {
            for (logger in LoggerRegistry.loggers) {
                logger.javaClass
            }
        }
    }
}
