package image.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import f3.d_2;

/**
 * Glide's BitmapTransformation under the names the app's transforms implement: b is
 * updateDiskCacheKey and c is transform, which gets the pool as an f3.d_2.
 */
public abstract class e_2 extends BitmapTransformation {

    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(d_2 bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(new d_2(pool), toTransform, outWidth, outHeight);
    }
}
