/*
 * Gives a context element's default lookup and removal, both keyed on the element's own key.
 */
package elements;

import coroutinecontext.CoroutineContext;
import coroutinecontext.CoroutineContextElement;
import coroutinecontext.CoroutineContextKey;
import coroutinecontext.EmptyCoroutineContext;

/* The default get/minusKey of a context element (match on the element's own key). */
public final class ElementDefaults {

    private ElementDefaults() {
    }

    public static CoroutineContextElement get(CoroutineContextElement element, CoroutineContextKey key) {
        // Keys match by reference (==), so an equal but distinct key object finds nothing.
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves the element
        // unchanged.
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }
}
