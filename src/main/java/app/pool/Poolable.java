package app.pool;

/**
 * Added (not in the first commit): an object that SyncPool marks as in or out of its pool.
 */
public interface Poolable {
    PoolState getPoolState();
}
