/*
 * handles says whether a source can be decoded under the options; decode builds a Resource at the
 * given size.
 */
package app.imaging;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, Options options) throws IOException;
    boolean handles(Object source, Options options) throws IOException;
}
