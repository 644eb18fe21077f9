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

    /*
     * camera-core's older file recording (d1.DispatchLambda kind 12): startRecording creates the
     * output file (the stand-in writes no frames) and stopRecording reports it saved on the
     * executor given at the start.
     */
    private java.io.File recordingFile;
    private java.util.concurrent.Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;

    public void startRecording(OutputFileOptions options, java.util.concurrent.Executor executor, OnVideoSavedCallback callback) {
        try {
            options.file.createNewFile();
        } catch (java.io.IOException e) {
            executor.execute(() -> callback.onError(1, "Cannot create the video file", e));
            return;
        }
        recordingFile = options.file;
        recordingExecutor = executor;
        recordingCallback = callback;
    }

    public void stopRecording() {
        if (recordingCallback == null) {
            return;
        }
        OnVideoSavedCallback callback = recordingCallback;
        java.io.File file = recordingFile;
        recordingCallback = null;
        recordingExecutor.execute(() -> callback.onVideoSaved(new OutputFileResults(android.net.Uri.fromFile(file))));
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

    public static final class OutputFileOptions {
        final java.io.File file;

        OutputFileOptions(java.io.File file) {
            this.file = file;
        }

        public static final class Builder {
            private final java.io.File file;

            public Builder(java.io.File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }
}
