/*
 * Stand-in for androidx.camera.core.impl.CameraValidator (see CameraSelector): only the exception
 * the app throws when the camera list does not match the device.
 */
package androidx.camera.core.impl;

public final class CameraValidator {
    private CameraValidator() {
    }

    public static class CameraIdListIncorrectException extends Exception {
        public CameraIdListIncorrectException(Throwable cause) {
            super(cause);
        }
    }
}
