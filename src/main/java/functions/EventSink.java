package functions;

/** Added (not in the first commit): maps one value to another. */
public interface EventSink {
    Object apply(Object obj);
}
