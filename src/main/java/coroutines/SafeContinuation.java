package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The completion CoreUtils.invokeWithContext hands a dispatched
 * block (kotlinx.coroutines' DispatchedCoroutine, which it wraps): getResult answers the value when
 * the block already ended, or suspends the caller until it is resumed.
 */
public final class SafeContinuation implements Continuation {
    public final kotlinx.coroutines.DispatchedCoroutine coroutine;

    public SafeContinuation(Continuation continuation, CoroutineContext context) {
        this.coroutine = new kotlinx.coroutines.DispatchedCoroutine(context, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return coroutine.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        coroutine.resumeWith(result);
    }

    public final Object getResult() {
        return coroutine.getResult();
    }
}
