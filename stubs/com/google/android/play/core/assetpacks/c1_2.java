package com.google.android.play.core.assetpacks;

import dagger.Lazy;

/**
 * Stand-in for a Play Core asset-delivery internal class under its
 * obfuscated name; Play Core asset delivery is not served here. Only what callers name.
 * The asset-pack service over its storage, manager and state; [e] is its shared log (sk.c_2).
 */
public class c1_2 {
    public static final sk.c_2 e = new sk.c_2("AssetPackServiceImpl");

    public final l_2 storage;
    public final Lazy primary;
    public final k_2 manager;
    public final s_2 state;
    public final Lazy secondary;

    public c1_2(l_2 storage, Lazy primary, k_2 manager, s_2 state, Lazy secondary) {
        this.storage = storage;
        this.primary = primary;
        this.manager = manager;
        this.state = state;
        this.secondary = secondary;
    }
}
