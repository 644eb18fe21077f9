package logging;

/**
 * Error reporting entry points the callers use without arguments. They go to the registered
 * loggers (none at start), as Log2 does.
 */
public final class ErrorLogger {

    public static void report() {
        Logger.logError();
    }

    public static void log() {
        Logger.logError();
    }
}
