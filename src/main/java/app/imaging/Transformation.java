/*
 * Turns a resource into one for the target size; Charsets supplies the digest method.
 */
package app.imaging;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Charsets {
    Resource transform(android.content.Context context,
                                        Resource resource, int outWidth, int outHeight);

}
