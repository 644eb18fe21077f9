package app.common;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Added (not in the first commit): a value built once, on first read, by the given function; reads
 * from several threads wait for that one build.
 */
public final class Lazy2 implements Lazy {
    private static final Object UNSET = new Object();

    private Function0 initializer;
    private volatile Object value = UNSET;

    public Lazy2(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
