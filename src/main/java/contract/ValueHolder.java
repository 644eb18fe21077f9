package contract;

/**
 * A response that carries a list of string values, which
 * ResponseMapper kind 21 formats one by one.
 */
public final class ValueHolder {
    public final Object values;

    public ValueHolder(Object values) {
        this.values = values;
    }
}
