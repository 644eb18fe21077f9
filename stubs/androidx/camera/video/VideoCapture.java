/*
 * Stand-in for androidx.camera.video.VideoCapture (see androidx.camera.core.CameraSelector): the
 * video use case bound with the preview. Not generic here: the callers use it without a type
 * argument.
 */
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture extends UseCase {
    private final VideoOutput output;

    private VideoCapture(VideoOutput output) {
        this.output = output;
    }

    public static VideoCapture withOutput(VideoOutput output) {
        return new VideoCapture(output);
    }

    public VideoOutput getOutput() {
        return output;
    }
}
