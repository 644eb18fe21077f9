/*
 * Forms a context as a chain in which each node adds one element to the context on its left.
 * Lookup checks the newest element first, and fold visits the elements oldest first.
 */
package coroutinecontext;

import functions.ApplyActionListener;

/* A context of more than one element (left context plus one element), what CoroutineContext.plus builds. */
public final class CombinedContext implements CoroutineContext {

    private final CoroutineContext left;
    private final CoroutineContextElement element;

    public CombinedContext(CoroutineContext left, CoroutineContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        // Checks this node's own element before recursing into left; the result is null only if no
        // node holds the key.
        CoroutineContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(Object initial, ApplyActionListener operation) {
        // Folds left first, so operation sees the elements in the order they were added.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextElementBase.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        // Dropping this node's element leaves just left.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // An unchanged left means the key was absent, so the same node is returned without
        // copying.
        if (newLeft == left) {
            return this;
        }
        // A left emptied by the removal collapses to the bare element rather than a node over the
        // empty context.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }
}
