package logging

/**
 * The logger DocumentFlowFunction calls when a scan throws; like
 * Logger.logError, the call goes to the registered loggers.
 */
object ExceptionLogger {
    @JvmStatic
    fun log() {
        Logger.logError()
    }
}
