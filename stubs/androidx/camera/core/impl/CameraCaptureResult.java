/*
 * Stand-in for androidx.camera.core.impl.CameraCaptureResult (CameraX is not served at the version
 * the app calls). Only the flash state the app reads.
 */
package androidx.camera.core.impl;

public interface CameraCaptureResult {
    CameraCaptureMetaData.FlashState getFlashState();
}
