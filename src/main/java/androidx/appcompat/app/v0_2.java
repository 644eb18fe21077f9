package androidx.appcompat.app;

import android.util.LongSparseArray;

/** The resources flusher's clear step: a(cache) empties the cache. */
public final class v0_2 {
    private v0_2() {
    }

    public static void a(LongSparseArray cache) {
        cache.clear();
    }
}
