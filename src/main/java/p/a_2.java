package p;

import androidx.camera.core.impl.Config;

/**
 * Added (not in the first commit): the Camera2 implementation config that
 * app.delegate.DelegatingAdapter.build makes from its options bundle (stands for CameraX's
 * Camera2ImplConfig); c is the id prefix of its capture-request options.
 */
public class a_2 {

    public static final String c = "camera2.captureRequest.option.";

    public final Config config;

    public a_2(Config config) {
        this.config = config;
    }
}
