/*
 * Acts as the neutral context: plus answers the argument, fold answers the initial value, minusKey
 * answers itself and get answers null.
 */
package coroutinecontext;

import functions.ApplyActionListener;

/* The context with no elements (INSTANCE). */
public final class EmptyCoroutineContext implements CoroutineContext {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Private, so INSTANCE stays the only instance; other classes test for emptiness with ==.
     */
    private EmptyCoroutineContext() {
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, ApplyActionListener operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return this;
    }
}
