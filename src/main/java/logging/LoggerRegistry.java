package logging;

import java.util.ArrayList;

public abstract class LoggerRegistry {

    public static final Log2 rootLogger;

    /**
     * Volatile so that readers see a whole replaced array. It starts empty and does not contain
     * rootLogger.
     */
    public static volatile Log2[] loggers;

    // The shared Logger the callers read.
    public static final Logger instance = new Logger();

    // MainActivity logs a warning through the registry.
    public static void warn(Object... args) {
        Log2.logWarning(args);
    }

    static {
        Log2 logger = new Log2();
        rootLogger = logger;
        new ArrayList();
        Log2[] emptyArr = new Log2[0];
        loggers = emptyArr;
    }

}
