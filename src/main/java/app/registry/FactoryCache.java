package app.registry;

import app.cache.CacheKey;
import app.collection.KeyedCache;
import app.transcode.DefaultTranscoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class FactoryCache {
    /**
     * Stored in place of a null load path, so the cache never maps a key to null.
     */
    public static final LoadPath emptyEngine = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTranscoder(), null)), null);
    public final KeyedCache cache = new KeyedCache();
    public final AtomicReference pending = new AtomicReference();

    public final void put(Class firstClass, Class secondClass, Class thirdClass, LoadPath loadPath) {
        // Writes lock on the cache object itself, so any other access needs the same lock.
        synchronized (this.cache) {
            this.cache.put(new CacheKey(firstClass, secondClass, thirdClass), loadPath == null ? emptyEngine : loadPath);
        }
    }
}
