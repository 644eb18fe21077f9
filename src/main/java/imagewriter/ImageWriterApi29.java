/*
 * Static pass-through to the platform's three-argument ImageWriter factory; the private
 * constructor keeps the class from being instantiated.
 */
package imagewriter;

import android.media.ImageWriter;
import android.view.Surface;

/** ImageWriter's public factory from API 29 on. */
public final class ImageWriterApi29 {
    private ImageWriterApi29() {
    }

    public static ImageWriter newInstance(Surface surface, int maxImages, int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
