package image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

import f3.d_2;

/**
 * The helpers of Glide's TransformationUtils that the app's transforms read: the shared
 * paint, the drawing lock and the alpha-safe config and bitmap.
 */
public final class BitmapUtils {
    public static final Paint sharedPaint = new Paint(TransformationUtils.PAINT_FLAGS);
    public static final Lock lock = TransformationUtils.getBitmapDrawableLock();

    private BitmapUtils() {
    }

    /** RGBA_F16 stays as it is (API 26 and later); every other config becomes ARGB_8888. */
    public static Bitmap.Config getConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /** The bitmap itself when it already has that config, else a copy drawn into a pooled bitmap. */
    public static Bitmap getBitmapWithPool(Bitmap bitmap, d_2 bitmapPool) {
        Bitmap.Config config = getConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        Bitmap copy = bitmapPool.c(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(copy).drawBitmap(bitmap, 0.0f, 0.0f, null);
        return copy;
    }
}
