/*
 * Stand-in for androidx.camera.core.ProcessingImageReader (see androidx.camera.core.CameraSelector):
 * only its lock and the close completer that the merged callback class sets.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessingImageReader {
    public final Object mLock = new Object();
    public CallbackToFutureAdapter.Completer<Object> mCloseCompleter;
}
