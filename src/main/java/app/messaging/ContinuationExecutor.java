package app.messaging;

import java.util.concurrent.Executor;

/**
 * The direct executor MessageIntentHandler continues the shared
 * service's task on; it runs each runnable on the calling thread.
 */
public final class ContinuationExecutor implements Executor {
    public static final ContinuationExecutor INSTANCE = new ContinuationExecutor();

    private ContinuationExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
