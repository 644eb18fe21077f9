package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jmrtd.lds.ImageInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a passport chip image (face, finger, portrait or
 * signature, from jmrtd's ImageInfo) into a Bitmap for app.nfc.PassportReader. The image bytes
 * are decoded with BitmapFactory; an encoding it cannot read (e.g. JPEG 2000 or WSQ) gives null.
 */
public final class ImageConverter {

    private ImageConverter() {
    }

    public static Bitmap convert(Context context, ImageInfo imageInfo) throws IOException {
        InputStream inputStream = imageInfo.getImageInputStream();
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            inputStream.close();
        }
    }
}
