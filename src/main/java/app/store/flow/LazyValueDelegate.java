/*
 * kotlin.Lazy adapter that forwards both getValue and isInitialized to the wrapped a1_2 delegate.
 * It adds no caching of its own.
 */
package app.store.flow;

import androidx.lifecycle.a1_2;
import kotlin.Lazy;

public final class LazyValueDelegate implements Lazy {
    @Override
    public final Object getValue() {
        // Any initialization happens inside the wrapped delegate on first access.
        return this.delegate.getValue();
    }

    // kotlin.Lazy's other member, answered by the wrapped delegate.
    @Override
    public final boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    public LazyValueDelegate(a1_2 delegate) {
        super();
        this.delegate = delegate;
    }

    public final Lazy delegate;
}
