/*
 * Looks up a cached file by key, and writes entries through Glide's DiskCache.Writer.
 */
package app.imagecache;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

public interface DiskCache {
    File getFile(Key sourceKey);

    void write(Key sourceKey, Writer writer);
}
