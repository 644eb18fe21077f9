package functions;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: a one-argument function. */
public interface Function {
    Object apply(Object value) throws Exception;
}
