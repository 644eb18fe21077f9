package converter;

/** Added (not in the first commit): converts a response body value. */
public interface BodyConverter {
    Object toResponseBody(Object value);
}
