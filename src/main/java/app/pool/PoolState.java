package app.pool;

/**
 * Added (not in the first commit): whether a Poolable is in its pool now (set by SyncPool on
 * acquire and release).
 */
public final class PoolState {
    public volatile boolean isInPool;
}
