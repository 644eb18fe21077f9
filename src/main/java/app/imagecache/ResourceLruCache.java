/*
 * An LRU map whose behaviour is chosen by its constructor. Built with a byte limit (mode 0), it
 * sizes each entry by the resource's getSize and passes each removed value to listener when that
 * field is set. Built with an InstanceFactory (mode 1), it counts every entry as 1 within a limit
 * of 500 and offers each removed entry's first argument back to WorkResult.pool.
 */
package app.imagecache;

import com.bumptech.glide.load.engine.i0_2;
import com.bumptech.glide.load.engine.v_2;

import factory.InstanceFactory;

import util.SizedLruMap;

import work.WorkResult;

import java.util.ArrayDeque;

public final class ResourceLruCache extends SizedLruMap {
    public final int mode;
    public Object listener;

    @Override
    public final int sizeOf(Object obj) {
        int defaultSize = 1;
        switch (this.mode) {
            case 0:
                i0_2 resource = (i0_2) obj;
                // A null value counts as size 1, not 0.
                if (resource != null) {
                    return resource.getSize();
                }
                return defaultSize;
            default:
                return defaultSize;
        }
    }

    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ResourceEvictionListener evictionListener = (ResourceEvictionListener) this.listener;
                if (evictionListener != null && obj2 != null) {
                    ((v_2) evictionListener).e.a((i0_2) obj2, true);
                    return;
                }
                return;
            default:
                WorkResult workResult = (WorkResult) obj;
                workResult.getClass();
                ArrayDeque arrayDeque = WorkResult.pool;
                synchronized (arrayDeque) {
                    arrayDeque.offer(workResult);
                }
                return;
        }
    }

    public ResourceLruCache(long maxSize) {
        super(maxSize);
        this.mode = 0;
    }

    public ResourceLruCache(InstanceFactory instanceFactory) {
        super(500);
        this.mode = 1;
        this.listener = instanceFactory;
    }

    public final void trimToLevel(int level) {
        // Levels follow ComponentCallbacks2: 40 (background) and above empties the cache, while 20
        // (UI hidden) up to 39, or 15 (running critical), trims the contents to half the limit, so
        // a 100 MB limit trims to 50 MB; lower levels leave it alone.
        if (level >= 40) {
            trimToSize(0);
        } else if (level >= 20 || level == 15) {
            long currentMaxSize;
            synchronized (this) {
                currentMaxSize = this.maxSize;
            }
            trimToSize(currentMaxSize / 2L);
        }
    }
}
