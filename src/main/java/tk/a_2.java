package tk;

import com.google.android.gms.internal.mlkit_vision_text_common.zzly;

/**
 * The wrapper EventLogger's mapper (f) builds around a
 * text-recognition value; it only keeps the value.
 */
public final class a_2 {
    public final zzly a;

    public a_2(zzly value) {
        this.a = value;
    }
}
