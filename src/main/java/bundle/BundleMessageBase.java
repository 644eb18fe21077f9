package bundle;

import android.os.Bundle;

/**
 * The base BundleMessage builds with a code, a type (1 or 2) and a
 * bundle, kept as given; the caller reads none of them back.
 */
public abstract class BundleMessageBase {
    public final int code;
    public final int type;
    public final Bundle bundle;

    protected BundleMessageBase(int code, int type, Bundle bundle) {
        this.code = code;
        this.type = type;
        this.bundle = bundle;
    }
}
