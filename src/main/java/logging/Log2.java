/*
 * Static logging entry points that loop over LoggerRegistry.loggers. logInfo, logDebug and
 * logWarning reject a null argument array and pass a fresh copy of it on each pass of the loop.
 * clearTrees and clearForests loop the same way without arguments. The registry starts that array
 * empty, so until it is replaced the loops do nothing.
 */
package logging;

import java.util.Arrays;

public final class Log2 {

    public Log2() {
        new ThreadLocal();
    }

    public static final void logInfo(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        // The enhanced for reads the volatile array once, so a replacement made mid-loop is not
        // seen.
        for (Log2 logger : LoggerRegistry.loggers) {
            logInfo(Arrays.copyOf(args, args.length));
        }
    }

    public static final void logDebug(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        for (Log2 logger : LoggerRegistry.loggers) {
            logDebug(Arrays.copyOf(args, args.length));
        }
    }

    public static final void logWarning(Object... args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        for (Log2 logger : LoggerRegistry.loggers) {
            logWarning(Arrays.copyOf(args, args.length));
        }
    }

    public final static void clearTrees() {
        for (Log2 logger : LoggerRegistry.loggers) {
            clearTrees();
        }
    }

    public final static void clearForests() {
        for (Log2 logger : LoggerRegistry.loggers) {
            clearForests();
        }
    }
}
