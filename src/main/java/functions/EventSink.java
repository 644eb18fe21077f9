package functions;

/** Maps one value to another. */
public interface EventSink {
    Object apply(Object obj);
}
