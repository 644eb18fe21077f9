package bp

/**
 * Added (not in the first commit): the frame type (kotlinx.coroutines' ScopeCoroutine) that ends
 * ReflectTypes.prepareUndispatchedResult's search of the caller frames.
 */
interface e0_2
