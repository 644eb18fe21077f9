package com.bumptech.glide;

import java.util.LinkedHashMap;

/**
 * The map builder of app.hilt.HiltViewModelFactory (the R8-merged
 * name of Dagger's MapBuilder): its map a keeps the insertion order of the view-model providers.
 */
public final class h_2 {
    public final LinkedHashMap a;

    public h_2(int expectedSize) {
        this.a = new LinkedHashMap(Math.max(expectedSize, 16));
    }
}
