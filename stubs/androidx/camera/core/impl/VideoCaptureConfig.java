/*
 * Stand-in for androidx.camera.core.impl.VideoCaptureConfig (camera-core's older video use case
 * config; CameraX is not served at the version the app calls): the options bundle the video
 * use case is built from. Only the option the app sets.
 */
package androidx.camera.core.impl;

public final class VideoCaptureConfig implements ReadableConfig {
    public static final Config.Option<Integer> OPTION_VIDEO_FRAME_RATE =
            Config.Option.create("camerax.core.videoCapture.recordingFrameRate", int.class);

    private final OptionsBundle config;

    public VideoCaptureConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
