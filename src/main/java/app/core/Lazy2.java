package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use by the given initializer and kept (synchronized, as kotlin's lazy { }); callers read it
 * with getValue().
 */
public class Lazy2 implements Lazy<Object> {

    private static final Object UNINITIALIZED = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNINITIALIZED;

    public Lazy2(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
