package coroutines;

import coroutinecontext.CoroutineContext;

/**
 * Exposes the coroutine context associated with the implementing object.
 */
public interface ContextOwner {

    CoroutineContext getContext();

}
