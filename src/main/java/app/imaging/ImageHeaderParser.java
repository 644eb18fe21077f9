/*
 * Reports an image's type from a stream or a byte buffer, and its orientation from a stream read
 * with a pooled byte-array source.
 */
package app.imaging;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

}
