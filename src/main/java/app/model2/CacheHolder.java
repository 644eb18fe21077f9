/*
 * Holds one LruCache capped at 20 entries, shared through the static instance.
 */
package app.model2;

import androidx.collection.LruCache;

public final class CacheHolder {
    public static final CacheHolder instance = new CacheHolder();
    public final LruCache cache = new LruCache(20);
}
