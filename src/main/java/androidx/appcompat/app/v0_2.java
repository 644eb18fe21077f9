package androidx.appcompat.app;

import android.util.LongSparseArray;

/** Added (not in the first commit): the resources flusher's clear step: a(cache) empties the cache. */
public final class v0_2 {
    private v0_2() {
    }

    public static void a(LongSparseArray cache) {
        cache.clear();
    }
}
