package app.messaging;

import java.util.concurrent.Executor;

/**
 * The executor MessageIntentHandler's one-argument constructor
 * runs its work on: a direct executor (each runnable runs on the calling thread).
 */
public final class Utils {
    public static final Executor EXECUTOR = Runnable::run;

    private Utils() {
    }
}
