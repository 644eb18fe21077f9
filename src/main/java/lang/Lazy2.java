package lang;

import kotlin.jvm.functions.Function0;

/**
 * App-own lazy holder missing from the first commit: the value comes from the initializer on the
 * first getValue() and is kept; getValue() is synchronized, like kotlin's lazy() default mode.
 */
public final class Lazy2 {

    private Function0 initializer;
    private Object value;
    private boolean initialized;

    public Lazy2(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
