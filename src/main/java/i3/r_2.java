package i3;

import android.content.Context;

/**
 * The media-store model loader that EnvironmentHelper's factory builds for its context; kind
 * tells which media-store loader it is (1 from EnvironmentHelper).
 */
public final class r_2 implements u_2 {

    public final Context a;
    public final int b;

    public r_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
