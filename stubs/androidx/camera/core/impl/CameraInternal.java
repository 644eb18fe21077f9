/*
 * Stand-in for androidx.camera.core.impl.CameraInternal (see CameraSelector): a camera as CameraX
 * holds it. The app only passes these along.
 */
package androidx.camera.core.impl;

public interface CameraInternal {
}
