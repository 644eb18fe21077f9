/*
 * Lets a single element act as a one-element context. get and minusKey compare keys by identity,
 * and fold applies the operation once. plus uses a shared merge, which CombinedContext also calls,
 * that folds the added context into the receiver.
 */
package coroutinecontext;

import functions.ApplyActionListener;

/* Base of context elements stored under a fixed key (passed to the constructor). */
public abstract class ContextElementBase implements CoroutineContextElement {

    private final CoroutineContextKey key;

    protected ContextElementBase(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContextKey getKey() {
        return key;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        // Keys compare by reference, not by equals.
        return getKey() == key ? this : null;
    }

    @Override
    public Object fold(Object initial, ApplyActionListener operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    /** Adds the elements of context to self; an element under a key already present replaces it. */
    public static CoroutineContext plus(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return self;
        }
        // For example, if self holds A and B and context holds B2 under B's key, minusKey leaves
        // A, and B2 is then appended after it.
        return (CoroutineContext) context.fold(self, (acc, element) -> {
            CoroutineContextElement e = (CoroutineContextElement) element;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(e.getKey());
            // An accumulator emptied by the removal yields the element alone.
            return removed == EmptyCoroutineContext.INSTANCE ? e : new CombinedContext(removed, e);
        });
    }
}
