/*
 * Puts the disk cache in the image_manager_disk_cache subdirectory of the app's cache directory,
 * through DiskCacheFactory.
 */
package app.imagecache;

import android.content.Context;

import navigation.TopLevelActivityNavigator;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(Context context) {
        super(new TopLevelActivityNavigator(context, 12, "image_manager_disk_cache"));
    }
}
