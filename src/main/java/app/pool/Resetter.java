/*
 * Contract for clearing an object's contents before SyncPool hands it back to its pool.
 */
package app.pool;

public interface Resetter {
    void reset(Object instance);
}
