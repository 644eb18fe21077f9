/*
 * Accepts string or boolean values, returning an encoder for further chained calls.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder add(String value) throws IOException;

    ValueEncoder encode(boolean value) throws IOException;
}
