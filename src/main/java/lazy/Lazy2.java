package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use by the given initializer and kept (kotlin's synchronized lazy { }),
 * as app.core.Lazy2 does; the custom views read their binding through it with getValue().
 */
public final class Lazy2 implements Lazy<Object> {

    private final app.core.Lazy2 delegate;

    public Lazy2(Function0<?> initializer) {
        this.delegate = new app.core.Lazy2(initializer);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return delegate.isInitialized();
    }
}
