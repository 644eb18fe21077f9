package app.hilt;

import android.os.Looper;

import java.util.HashSet;

import app.compat.CompatUtils;
import app.util.Utils;

/**
 * Registry handed to the view model component; {@link #closeAll} is registered as a
 * closeable on each view model the factory creates.
 */
public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    /**
     * Must be called on the main thread.
     */
    public final void closeAll() {
        // The main thread is looked up once and cached in a static field for later calls.
        if (CompatUtils.mainThread == null) {
            CompatUtils.mainThread = Looper.getMainLooper().getThread();
        }
        // Compares threads by identity, so any other thread gets IllegalStateException before the
        // set is read.
        if (Thread.currentThread() != CompatUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (Object closeable : closeables) {
            Utils.requireNull(closeable);
            throw null;
        }
    }
}
