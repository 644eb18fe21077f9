/*
 * Stand-in for androidx.camera.core.impl.ImageOutputConfig (CameraX is not served at the version
 * the app calls). Only the option the app reads.
 */
package androidx.camera.core.impl;

public interface ImageOutputConfig extends ReadableConfig {
    Config.Option<Integer> OPTION_TARGET_ROTATION =
            Config.Option.create("camerax.core.imageOutput.targetRotation", int.class);
}
