/*
 * Stand-in for androidx.camera.core.impl.UseCaseConfig (CameraX is not served at the version the
 * app calls). Only the option the app reads.
 */
package androidx.camera.core.impl;

public interface UseCaseConfig extends ReadableConfig {
    Config.Option<Integer> OPTION_SURFACE_OCCUPANCY_PRIORITY =
            Config.Option.create("camerax.core.useCase.surfaceOccupancyPriority", int.class);
}
