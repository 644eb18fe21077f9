/*
 * Stand-in for androidx.camera.core.internal.IoConfig (CameraX is not served at the version the
 * app calls). Only the option the app reads.
 */
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface IoConfig {
    Config.Option<Executor> OPTION_IO_EXECUTOR =
            Config.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
