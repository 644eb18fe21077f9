// Stand-in for CameraX camera2's CameraAccessExceptionCompat (camera-camera2, not served here): only
// what CompatUtils.findCameraId declares it throws, an exception carrying the camera error reason.
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    private final int reason;

    public CameraAccessExceptionCompat(int reason, String message) {
        super(message);
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }
}
