package com.facebook.share.internal;

import android.widget.ImageView;

/**
 * The image loading helpers of d_2 under the names the instruction screens call them by: a
 * drawable resource or a content uri shown in an image view.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void setImageResource(ImageView view, int drawableRes) {
        d_2.j(view, drawableRes);
    }

    public static void setImageUri(ImageView view, Object uri) {
        d_2.n(view, uri);
    }
}
