/*
 * Stand-in for androidx.camera.core.impl.DeferrableSurface (see androidx.camera.core.CameraSelector):
 * only its lock and the termination completer that the merged callback class sets.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public final Object mLock = new Object();
    public CallbackToFutureAdapter.Completer<Object> mTerminationCompleter;
}
