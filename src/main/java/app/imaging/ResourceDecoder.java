package app.imaging;

import com.bumptech.glide.load.engine.i0_2;

import java.io.IOException;

public interface ResourceDecoder {
    i0_2 decode(Object source, int width, int height, Options options) throws IOException;
    /**
     * Both methods take the same Options and may throw IOException while reading the source.
     */
    boolean handles(Object source, Options options) throws IOException;
}
