/*
 * Stand-in for androidx.camera.core.Camera (see CameraSelector): what bindToLifecycle returns.
 */
package androidx.camera.core;

public interface Camera {
}
