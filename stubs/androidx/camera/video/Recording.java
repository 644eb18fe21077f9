/*
 * Stand-in for androidx.camera.video.Recording (see androidx.camera.core.CameraSelector): a
 * recording in progress; the stand-in records nothing, so stopping it does nothing.
 */
package androidx.camera.video;

public final class Recording {
    public void stop() {
    }
}
