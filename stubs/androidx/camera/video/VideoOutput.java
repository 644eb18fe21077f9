/*
 * Stand-in for androidx.camera.video.VideoOutput (see androidx.camera.core.CameraSelector): where
 * a VideoCapture sends its frames.
 */
package androidx.camera.video;

public interface VideoOutput {
}
