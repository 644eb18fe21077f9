package logging;

/**
 * Added: the logger the callers reach through LoggerRegistry.instance. Like Log2, every call goes to
 * the registered loggers, of which there are none at start.
 */
public final class Logger {

    public static void debug(Object... args) {
        Log2.logDebug(args);
    }

    public static void logError() {
        for (Log2 logger : LoggerRegistry.loggers) {
            logger.getClass();
        }
    }
}
