package androidx.camera.core.impl;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

/**
 * One capture's settings as k_2.e builds its request from them:
 * the target surfaces (a()), the template (c), the options (b), the tag (f), and the option keys
 * for JPEG orientation (g) and quality (h).
 */
public final class q_2 {
    public static final b_2 g = new b_2("camerax.core.captureConfig.rotation", Integer.class, CaptureRequest.JPEG_ORIENTATION);
    public static final b_2 h = new b_2("camerax.core.captureConfig.jpegQuality", Integer.class, CaptureRequest.JPEG_QUALITY);

    private final List<u_2> surfaces;
    public final t_2 b;
    public final int c;
    public final Object f;

    public q_2(List<u_2> surfaces, t_2 options, int template, Object tag) {
        this.surfaces = surfaces;
        this.b = options;
        this.c = template;
        this.f = tag;
    }

    public List<u_2> a() {
        return surfaces;
    }
}
