package app.util2;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' thread-context helpers
 * (kotlinx.coroutines.internal.ThreadContextKt) under the name CompatUtils.resume calls them.
 */
public final class ThreadContexts {
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
