/*
 * One shared instance acts both as a context element and as its own key. Combining delegates to
 * Preconditions2.plus after a null check, lookup and key removal delegate to ElementDefaults, and
 * folding applies the operation just once.
 */
package coroutines;

import coroutinecontext.CoroutineContext;
import coroutinecontext.CoroutineContextElement;
import coroutinecontext.CoroutineContextKey;
import elements.ElementDefaults;
import functions.ApplyActionListener;
import app.util2.Preconditions2;

/* Context element that serves as its own key. */
public final class EmptyCoroutineContext implements CoroutineContextElement, CoroutineContextKey {

    public static final EmptyCoroutineContext EMPTY = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return Preconditions2.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, ApplyActionListener operation) {
        // Only this element is visited, so the result is operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

}
