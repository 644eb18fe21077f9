package hi;

/** Maps one value to another. */
public interface a_2 {
    Object f(Object value);
}
