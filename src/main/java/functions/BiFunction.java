package functions;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: a two-argument function. */
public interface BiFunction {
    Object apply(Object first, Object second) throws Exception;
}
