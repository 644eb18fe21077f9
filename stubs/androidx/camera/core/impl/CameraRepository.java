/*
 * Stand-in for androidx.camera.core.impl.CameraRepository (see CameraSelector): the cameras CameraX
 * knows. There is no camera under Robolectric, so the set is empty.
 */
package androidx.camera.core.impl;

import java.util.LinkedHashSet;

public final class CameraRepository {
    private final LinkedHashSet<CameraInternal> cameras = new LinkedHashSet<>();
    public final Object mCamerasLock = new Object();
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> mDeinitCompleter;

    public LinkedHashSet<CameraInternal> getCameras() {
        return new LinkedHashSet<>(cameras);
    }
}
