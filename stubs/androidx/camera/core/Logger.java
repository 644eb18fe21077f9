/*
 * Stand-in for androidx.camera.core.Logger (see CameraSelector): CameraX's log wrapper. Only the
 * members the app calls.
 */
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message == null ? "" : message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
