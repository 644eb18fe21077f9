package app.pool;

/**
 * An object that SyncPool marks as in or out of its pool.
 */
public interface Poolable {
    PoolState getPoolState();
}
