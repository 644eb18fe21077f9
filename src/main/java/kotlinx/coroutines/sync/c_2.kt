package kotlinx.coroutines.sync

/**
 * A lock waiter as d1.DispatchLambda kind 22 reads it; d is the
 * owner the mutex is unlocked for.
 */
class c_2(@JvmField val d: Any?)
