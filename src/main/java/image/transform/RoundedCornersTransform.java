/*
 * Draws a bitmap into a same-sized bitmap taken from the pool, with its corners rounded by a fixed
 * radius. The radius is also written into a message digest, so transforms with different radii
 * feed different bytes. Equality and hashing depend only on the radius.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import app.hashing.HashSalt;
import app.imaging.Charsets;

import f3.d_2;
import image.transform.e_2;
import v2.RadiusSpec;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransform extends e_2 {
    /**
     * This constant prefix goes into the digest ahead of the radius bytes.
     */
    public static final byte[] CACHE_KEY = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Charsets.UTF_8);
    public final int radius;

    public RoundedCornersTransform(int roundingRadius) {
        super();
        com.google.android.play.core.appupdate.m_2.a("roundingRadius must be greater than 0.", roundingRadius > 0);
        radius = roundingRadius;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
        // The radius is written as four big-endian bytes, so a radius of 16 adds 00 00 00 10.
        byte[] array = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(array);
    }

    @Override
    public final Bitmap c(d_2 bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint;
        paint = BitmapUtils.sharedPaint;
        int roundingRadius = radius;
        com.google.android.play.core.appupdate.m_2.a("roundingRadius must be greater than 0.", roundingRadius > 0);
        RadiusSpec radiusSpec = new RadiusSpec(roundingRadius, 1);
        Bitmap.Config config = BitmapUtils.getConfig(bitmap);
        Bitmap bitmapWithPool = BitmapUtils.getBitmapWithPool(bitmap, bitmapPool);
        // The result takes the width, height and config of the source bitmap.
        Bitmap result = bitmapPool.c(bitmapWithPool.getWidth(), bitmapWithPool.getHeight(), config);
        // Alpha must be enabled so the cleared corners stay transparent.
        result.setHasAlpha(true);
        BitmapShader bitmapShader = new BitmapShader(bitmapWithPool, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        shaderPaint.setShader(bitmapShader);
        // The rounded rectangle spans the whole result, so only the four corners are cut away.
        RectF rectF = new RectF(0.0f, 0.0f, result.getWidth(), result.getHeight());
        Lock lock = BitmapUtils.lock;
        // Drawing happens under BitmapUtils.lock, and the finally block releases it even if
        // drawing throws.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clears whatever pixels result already holds to transparent before the shape is
            // drawn.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = radiusSpec.radius;
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shaderPaint);
            // Detaches result from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // The caller's bitmap is never passed to bitmapPool.d; only an intermediate that differs
        // from it is.
        if (!bitmapWithPool.equals(bitmap)) {
            bitmapPool.d(bitmapWithPool);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof RoundedCornersTransform) {
            RoundedCornersTransform roundedCornersTransform = (RoundedCornersTransform) obj;
            if (radius == roundedCornersTransform.radius) {
                equal = true;
                return equal;
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        char[] chars = HashSalt.CHARS;
        // The value depends only on radius, so transforms that are equal under equals also hash
        // equal.
        return (radius + 527) * 31 - 569625254;
    }
}
