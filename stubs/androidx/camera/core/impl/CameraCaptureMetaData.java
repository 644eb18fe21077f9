/*
 * Stand-in for androidx.camera.core.impl.CameraCaptureMetaData (CameraX is not served at the
 * version the app calls). Only the flash state the app reads.
 */
package androidx.camera.core.impl;

public final class CameraCaptureMetaData {
    private CameraCaptureMetaData() {
    }

    public enum FlashState {
        UNKNOWN,
        NONE,
        READY,
        FIRED
    }
}
