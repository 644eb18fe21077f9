/*
 * Builds a DiskCacheWrapper capped at 262144000 bytes (250 × 1024 × 1024) in the app's cache
 * directory, under config.subPath when that is set; each subclass picks the subdirectory through
 * the TopLevelActivityNavigator it passes in.
 */
package app.imagecache;

import android.content.Context;

import navigation.TopLevelActivityNavigator;

import text.legacy.DiskCacheWrapper;

import java.io.File;

public abstract class DiskCacheFactory {
    public final TopLevelActivityNavigator config;
    public final long maxSize = 262144000L;

    public DiskCacheFactory(TopLevelActivityNavigator topLevelActivityNavigator) {
        this.config = topLevelActivityNavigator;
    }

    public final DiskCacheWrapper createDiskCache() {
        File cacheDir = ((Context) this.config.context).getCacheDir();
        if (cacheDir == null) {
            cacheDir = null;
        } else {
            String str = (String) this.config.subPath;
            if (str != null) {
                cacheDir = new File(cacheDir, str);
            }
        }
        if (cacheDir == null) {
            return null;
        }
        // An existing directory is reused, and null is returned rather than thrown when there is
        // no cache directory or it can't be created.
        if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            return new DiskCacheWrapper(cacheDir, this.maxSize);
        }
        return null;
    }
}
