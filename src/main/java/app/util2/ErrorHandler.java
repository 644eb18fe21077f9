package app.util2;

import android.util.Log;

/**
 * The shared handler app.net.LogHolder keeps (kind 17).
 * app.net.TaskThread hands it the Throwable a task ended with; it logs it, and the thread ends
 * normally.
 */
public final class ErrorHandler {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    public void handle(Throwable t) {
        Log.e("TaskThread", "Task failed", t);
    }
}
