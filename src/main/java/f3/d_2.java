package f3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide's BitmapPool as the app's transforms call it: c is get and d is put.
 */
public final class d_2 {
    public final BitmapPool pool;

    public d_2(BitmapPool pool) {
        this.pool = pool;
    }

    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    public final void d(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
