package converter;

/** Converts a response body value. */
public interface BodyConverter {
    Object toResponseBody(Object value);
}
