/*
 * Collects what MemorySizeCalculator reads to size the in-memory image caches: the context, its
 * ActivityManager, the display metrics wrapped in a DelegatingAdapter, and scaleFactor, the number
 * of screen-sized buffers the memory cache targets.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.delegate.DelegatingAdapter;

public final class DeviceMemoryInfo {
    public static final int defaultScaleFactor = (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1);
    public final ActivityManager activityManager;
    public final Context context;
    public final DelegatingAdapter screenMetrics;
    public float scaleFactor = ((float) defaultScaleFactor);

    public DeviceMemoryInfo(Context context) {
        this.context = context;
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = manager;
        this.screenMetrics = new DelegatingAdapter(context.getResources().getDisplayMetrics(), 8);
        // scaleFactor starts at 4 below API 26 and at 1 from API 26 on; low-RAM devices on API 26+
        // get 0, so their memory cache target becomes zero bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isLowRamDevice()) {
            this.scaleFactor = 0.0f;
        }
    }
}
