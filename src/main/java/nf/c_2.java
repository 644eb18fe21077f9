package nf;

/** Maps one value to another. */
public interface c_2 {
    Object apply(Object value);
}
