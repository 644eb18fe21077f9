package nf;

/** Added (not in the first commit): maps one value to another. */
public interface c_2 {
    Object apply(Object value);
}
