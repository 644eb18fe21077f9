package bp

/**
 * The frame type (kotlinx.coroutines' ScopeCoroutine) that ends
 * ReflectTypes.prepareUndispatchedResult's search of the caller frames.
 */
interface e0_2
