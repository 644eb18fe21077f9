/*
 * Caches LoadPath objects keyed by three classes, storing one shared empty LoadPath in place of
 * null so an empty entry differs from an absent one.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class FactoryCache {
    /**
     * Object-typed path with one DecodePath that has no decoders and a UnitTranscoder, standing
     * for "no path".
     */
    public static final LoadPath emptyEngine = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();

    public final void put(Class firstClass, Class secondClass, Class thirdClass, LoadPath loadPath) {
        // The map itself is the lock, so reads elsewhere must hold it too.
        synchronized (this.cache) {
            // Equal class triples give equal keys, so a repeated put replaces the earlier path.
            this.cache.put(new MultiClassKey(firstClass, secondClass, thirdClass), loadPath == null ? emptyEngine : loadPath);
        }
    }
}
