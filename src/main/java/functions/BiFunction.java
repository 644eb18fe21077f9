package functions;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: a two-argument function. */
public interface BiFunction {
    Object apply(Object first, Object second) throws Exception;
}
