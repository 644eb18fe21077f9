/*
 * Stand-in for androidx.camera.view.TextureViewImplementation (see androidx.camera.core.CameraSelector):
 * only the next-frame completer reference that the merged callback class sets.
 */
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImplementation {
    public final AtomicReference<CallbackToFutureAdapter.Completer<Object>> mNextFrameCompleter = new AtomicReference<>();
}
