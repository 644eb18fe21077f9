/*
 * Builds one default instance at class load. The builder's empty slots are filled with a new
 * ne.d_2 and the main Looper, and both are passed to the constructor; the mapper field ends up
 * holding that ne.d_2.
 */
package services;

import android.os.Looper;

import com.google.android.gms.internal.measurement.s1_2;

public final class MainServiceHolder {

    public static final MainServiceHolder defaultInstance;

    public final ne.d_2 mapper;

    static {
        s1_2 builder = new s1_2(19, null);
        if (((ne.d_2) builder.b) == null) {
            builder.b = new ne.d_2();
        }
        if (((Looper) builder.c) == null) {
            builder.c = Looper.getMainLooper();
        }
        defaultInstance = new MainServiceHolder((ne.d_2) builder.b, (Looper) builder.c);
    }

    public MainServiceHolder(ne.d_2 mapper, Looper looper) {
        this.mapper = mapper;
    }
}
