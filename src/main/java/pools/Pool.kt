package pools

/** A synchronized object pool (androidx.core's) under the name k_2 uses. */
typealias Pool = androidx.core.util.Pools.SynchronizedPool<Any>
