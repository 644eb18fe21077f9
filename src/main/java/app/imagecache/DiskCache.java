package app.imagecache;

import com.bumptech.glide.load.engine.l_2;

import app.imaging.d_2;

import java.io.File;

/**
 * Maps a source key to its cached file; new entries are stored through a writer.
 */
public interface DiskCache {
    File getFile(d_2 sourceKey);

    void write(d_2 sourceKey, l_2 writer);
}
