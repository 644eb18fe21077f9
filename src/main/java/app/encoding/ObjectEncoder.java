package app.encoding;

import java.io.IOException;

/**
 * Writes one value's fields into an encoder context (the target,
 * an ObjectEncoderContext). Implemented by the app.util2 *Encoder classes.
 */
public interface ObjectEncoder {
    void encode(Object value, Object target) throws IOException;
}
