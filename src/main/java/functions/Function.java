package functions;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: a one-argument function. */
public interface Function {
    Object apply(Object value) throws Exception;
}
