package app.pool;

/**
 * Whether a Poolable is in its pool now (set by SyncPool on
 * acquire and release).
 */
public final class PoolState {
    public volatile boolean isInPool;
}
