/*
 * Stand-in for androidx.camera.camera2.internal.CaptureSession (see androidx.camera.core.CameraSelector):
 * only the start-streaming completer that the merged callback class sets.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureSession {
    public CallbackToFutureAdapter.Completer<Object> mStartStreamingCompleter;
}
