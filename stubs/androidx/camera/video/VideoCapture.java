/*
 * Stand-in for androidx.camera.video.VideoCapture (see androidx.camera.core.CameraSelector): the
 * video use case bound with the preview. Not generic here: the callers use it without a type
 * argument.
 */
package androidx.camera.video;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.VideoCaptureConfig;

public final class VideoCapture extends UseCase {
    private final VideoOutput output;

    private VideoCapture(VideoOutput output) {
        this.output = output;
    }

    /** The older builder-made use case (camera-core's VideoCapture): it keeps the config only. */
    public VideoCapture(VideoCaptureConfig config) {
        this.output = null;
    }

    public static VideoCapture withOutput(VideoOutput output) {
        return new VideoCapture(output);
    }

    public VideoOutput getOutput() {
        return output;
    }

    /** The older camera-core builder: options go into its mutable config. */
    public static final class Builder {
        private final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        public MutableOptionsBundle getMutableConfig() {
            return mutableConfig;
        }
    }

    /**
     * The older camera-core use case's video-saved listener (camera-core's
     * VideoCapture.OnVideoSavedCallback): the saved file's results, or the error code and message.
     */
    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    /** camera-core's VideoCapture.OutputFileResults: the Uri the video was saved to (may be null). */
    public static final class OutputFileResults {
        private final android.net.Uri savedUri;

        public OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }

        public android.net.Uri getSavedUri() {
            return savedUri;
        }
    }
}
