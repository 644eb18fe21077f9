package app.imaging;

import com.bumptech.glide.load.engine.i0_2;

/**
 * Extends Charsets, so every transformation must also feed the disk cache key.
 */
public interface Transformation extends Charsets {
    i0_2 transform(com.bumptech.glide.g_2 context,
                                        i0_2 resource, int outWidth, int outHeight);

}
