package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The stand-alone coroutine CoreUtils.startCoroutine$default
 * launches (kotlinx.coroutines' launch coroutine): an uncaught failure goes to the context's
 * exception handler.
 */
public class Coroutine extends kotlinx.coroutines.AbstractCoroutine {

    public Coroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
