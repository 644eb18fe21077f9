package imagewriter;

import android.media.ImageWriter;
import android.view.Surface;

import java.lang.reflect.Method;

/** ImageWriter's hidden newInstance(Surface, int, int), reached by reflection on API 26-28; null when it cannot be found. */
public final class ImageWriterApi26 {
    public static final Method newInstanceMethod = find();

    private ImageWriterApi26() {
    }

    private static Method find() {
        try {
            return ImageWriter.class.getMethod("newInstance", Surface.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
