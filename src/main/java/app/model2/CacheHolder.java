package app.model2;

import e0.e_2;

public final class CacheHolder {
    /**
     * One shared instance; its cache is created once, with argument 20.
     */
    public static final CacheHolder instance = new CacheHolder();
    public final e_2 cache = new e_2(20);
}
