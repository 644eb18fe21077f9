/*
 * Stand-in for androidx.camera.core.impl.ImageCaptureConfig (CameraX is not served at the version
 * the app calls): the options of an image capture, read from the bundle it is built on.
 */
package androidx.camera.core.impl;

public final class ImageCaptureConfig implements ReadableConfig {
    public static final Config.Option<Integer> OPTION_IMAGE_CAPTURE_MODE =
            Config.Option.create("camerax.core.imageCapture.captureMode", int.class);
    public static final Config.Option<Integer> OPTION_FLASH_MODE =
            Config.Option.create("camerax.core.imageCapture.flashMode", int.class);
    public static final Config.Option<Object> OPTION_CAPTURE_PROCESSOR =
            Config.Option.create("camerax.core.imageCapture.captureProcessor", Object.class);
    public static final Config.Option<Integer> OPTION_BUFFER_FORMAT =
            Config.Option.create("camerax.core.imageCapture.bufferFormat", Integer.class);
    public static final Config.Option<Integer> OPTION_MAX_CAPTURE_STAGES =
            Config.Option.create("camerax.core.imageCapture.maxCaptureStages", Integer.class);

    private final OptionsBundle config;

    public ImageCaptureConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
