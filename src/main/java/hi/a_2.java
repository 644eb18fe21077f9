package hi;

/** Added (not in the first commit): maps one value to another. */
public interface a_2 {
    Object f(Object value);
}
