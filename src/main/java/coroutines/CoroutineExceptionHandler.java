package coroutines;

import java.lang.reflect.InvocationTargetException;

import coroutinecontext.CoroutineContext;
import coroutinecontext.CoroutineContextElement;

/**
 * Context element that handles uncaught exceptions.
 */
public interface CoroutineExceptionHandler extends CoroutineContextElement {

    /**
     * Handles uncaught [exception] in the given [context].
     */
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

}
