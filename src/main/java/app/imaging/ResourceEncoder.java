/*
 * Adds a per-options encode strategy to FileEncoder's file writing.
 */
package app.imaging;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder extends FileEncoder {
    EncodeStrategy getEncodeStrategy(Options options);
}
