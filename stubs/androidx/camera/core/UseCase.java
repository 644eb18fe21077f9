/*
 * Stand-in for androidx.camera.core.UseCase (see CameraSelector): the base of Preview and
 * ImageCapture.
 */
package androidx.camera.core;

public abstract class UseCase {
}
