package components;

/**
 * A component factory that always gives the same value. Kind 1 is the only kind the callers
 * pass.
 */
public final class ValueFactory {
    public final Object value;
    public final int kind;

    public ValueFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object create(Object container) {
        return value;
    }
}
