/*
 * Builds SyncPool instances backed by a thread-safe androidx pool of the given capacity, all
 * sharing one static ArrayResetter.
 */
package app.pool;

import androidx.core.util.Pools;

import app.util.reflect.ArrayResetter;

public abstract class PoolFactory {
    public static final ArrayResetter resetter = new ArrayResetter(24);

    public static SyncPool createPool(int size, Factory factory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool(size);
        return new SyncPool(pool, factory, resetter);
    }
}
