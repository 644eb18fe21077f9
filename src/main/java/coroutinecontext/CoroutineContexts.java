/*
 * Forwards its arguments to kotlinx.coroutines and returns that result unchanged. It keeps no
 * state of its own.
 */
package coroutinecontext;

import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * kotlinx.coroutines' CoroutineContextKt helper under the name
 * CompatUtils.resume calls it.
 */
public final class CoroutineContexts {
    /**
     * Private, so the class only holds the static method.
     */
    private CoroutineContexts() {
    }

    public static UndispatchedCoroutine updateUndispatchedCompletion(kotlin.coroutines.Continuation continuation,
            kotlin.coroutines.CoroutineContext context, Object oldValue) {
        return kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }
}
