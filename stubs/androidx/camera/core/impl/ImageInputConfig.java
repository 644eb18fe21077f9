/*
 * Stand-in for androidx.camera.core.impl.ImageInputConfig (CameraX is not served at the version
 * the app calls). Only the option the app sets.
 */
package androidx.camera.core.impl;

public interface ImageInputConfig extends ReadableConfig {
    Config.Option<Integer> OPTION_INPUT_FORMAT =
            Config.Option.create("camerax.core.imageInput.inputFormat", int.class);
}
