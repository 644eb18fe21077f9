/*
 * Stand-in for androidx.camera.core.impl.utils.executor.IoExecutor (CameraX is not served at the
 * version the app calls): the shared executor for file work, created once (sExecutor).
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class IoExecutor implements Executor {
    public static volatile Executor sExecutor;

    private final Executor delegate = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
