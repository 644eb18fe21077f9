/*
 * Wraps an androidx pool so that an empty pool falls back to Factory.create on acquire. For
 * Poolable objects, the isInPool flag is cleared on acquire and set on release, and every released
 * object goes through the Resetter first.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class SyncPool implements Pools.Pool {
    public final Resetter resetter;
    public final Pools.Pool pool;
    public final Factory factory;

    public SyncPool(Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object instance = this.pool.acquire();
        if (instance == null) {
            instance = this.factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                instance.getClass().toString();
            }
        }

        if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().isInPool = false;
        }
        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().isInPool = true;
        }
        // Reset runs before the inner release, so the object is cleared even when a full pool
        // refuses it and release returns false.
        this.resetter.reset(instance);
        return this.pool.release(instance);
    }
}
