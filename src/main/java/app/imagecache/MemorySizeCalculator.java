/*
 * Splits a memory budget between Glide's array pool, bitmap pool and memory cache. A fixed array
 * pool comes off the top; the bitmap pool targets two screens at 4 bytes per pixel and the memory
 * cache targets scaleFactor screens.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(DeviceMemoryInfo deviceMemoryInfo) {
        Context context = deviceMemoryInfo.context;
        ActivityManager activityManager = deviceMemoryInfo.activityManager;
        int arrayPoolSizeBytes = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        this.arrayPoolSize = arrayPoolSizeBytes;
        int memoryClass = (activityManager.getMemoryClass() * 1024) * 1024;
        // The budget is 40% of the memory class, or 33% on low-RAM devices; a 256 MB class
        // (268435456 bytes) gives about 102.4 MB.
        int maxSize = Math.round(((float) memoryClass) * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        int screenBytes = ((DisplayMetrics) deviceMemoryInfo.screenMetrics.target).widthPixels * ((DisplayMetrics) deviceMemoryInfo.screenMetrics.target).heightPixels * 4;
        int targetMemoryCacheSize = Math.round(((float) screenBytes) * deviceMemoryInfo.scaleFactor);
        int targetBitmapPoolSize = Math.round(((float) screenBytes) * 2.0f);
        int availableSize = maxSize - arrayPoolSizeBytes;
        int totalTargetSize = targetBitmapPoolSize + targetMemoryCacheSize;
        // A 1080×1920 screen is 8294400 bytes, so scaleFactor 1 targets 8294400 for the cache and
        // 16588800 for the pool, and both are used as they are when their sum fits in the budget
        // left after the array pool.
        if (totalTargetSize <= availableSize) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Otherwise the available bytes are cut into scaleFactor + 2 equal parts, which keeps
            // the targets' ratio: 42000000 bytes with scaleFactor 4 give parts of 7000000, so a
            // 28000000-byte cache and a 14000000-byte pool.
            float part = ((float) availableSize) / (deviceMemoryInfo.scaleFactor + 2.0f);
            this.memoryCacheSize = Math.round(part * deviceMemoryInfo.scaleFactor);
            this.bitmapPoolSize = Math.round(2.0f * part);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, this.bitmapPoolSize);
            Formatter.formatFileSize(context, this.memoryCacheSize);
            Formatter.formatFileSize(context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(context, (long) maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
