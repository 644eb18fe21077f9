/*
 * Stand-in for androidx.camera.core.CameraInfo (see CameraSelector): what the provider reports
 * about one camera of the stand-in device.
 */
package androidx.camera.core;

public interface CameraInfo {
}
