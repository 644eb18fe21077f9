/*
 * Stand-in for androidx.camera.core.impl.ImageOutputConfig (CameraX is not served at the version
 * the app calls). Only the options the app reads and sets.
 */
package androidx.camera.core.impl;

public interface ImageOutputConfig extends ReadableConfig {
    Config.Option<Integer> OPTION_TARGET_ROTATION =
            Config.Option.create("camerax.core.imageOutput.targetRotation", int.class);
    Config.Option<Integer> OPTION_TARGET_ASPECT_RATIO =
            Config.Option.create("camerax.core.imageOutput.targetAspectRatio", int.class);
    Config.Option<android.util.Size> OPTION_TARGET_RESOLUTION =
            Config.Option.create("camerax.core.imageOutput.targetResolution", android.util.Size.class);
    Config.Option<android.util.Size> OPTION_DEFAULT_RESOLUTION =
            Config.Option.create("camerax.core.imageOutput.defaultResolution", android.util.Size.class);
}
