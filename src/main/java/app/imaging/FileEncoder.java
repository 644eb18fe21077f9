/*
 * Writes an object to a file under given options, returning a boolean result.
 */
package app.imaging;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object object, File file, Options options);
}
