package com.facebook.share.internal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The app's image-loading and input helpers (R8 merged them into one class under this name; they
 * are not part of the Facebook SDK): images into ImageViews with Glide, and input masks.
 */
public final class d_2 {

    private d_2() {
    }

    /** An executor that runs each task at once on the calling thread (CameraX's direct executor). */
    public static java.util.concurrent.Executor b() {
        return Runnable::run;
    }

    /** Loads the image file (a path or a uri) into the view. */
    public static void l(ImageView view, Object file) {
        Glide.with(view).load(file).into(view);
    }

    /** Loads the image at the uri into the view. */
    public static void n(ImageView view, Object uri) {
        Glide.with(view).load(uri).into(view);
    }

    /** Loads the image at the url into the view, with the placeholder and error drawables when given. */
    public static void k(ImageView view, Object url, Integer placeholderRes, Integer errorRes) {
        RequestBuilder<?> request = Glide.with(view).load(url);
        if (placeholderRes != null) {
            request = request.placeholder(placeholderRes);
        }
        if (errorRes != null) {
            request = request.error(errorRes);
        }
        request.into(view);
    }

    /** Loads the drawable resource into the view. */
    public static void j(ImageView view, int drawableRes) {
        Glide.with(view).load(drawableRes).into(view);
    }

    /** Loads the image (a drawable resource, url or uri) into the view, cropped to a circle. */
    public static void i(ImageView view, Object source) {
        Glide.with(view).load(source).circleCrop().into(view);
    }

    /** Loads the drawable resource into the view with corners rounded by the dimension resource. */
    public static void m(ImageView view, int drawableRes, int radiusDimenRes) {
        int radius = view.getResources().getDimensionPixelSize(radiusDimenRes);
        Glide.with(view).load(drawableRes).transform(new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    /**
     * Formats what is typed in the input by the mask: each '#' (or '9', 'X', 'A', '*') takes the
     * next typed character, every other character of the mask is written as it stands.
     */
    public static void a(View input, String mask) {
        final EditText editText = c_2.findEditText(input);
        if (editText == null || mask == null || mask.isEmpty()) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            private boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) {
                    return;
                }
                String masked = applyMask(s.toString(), mask);
                if (!masked.equals(s.toString())) {
                    editing = true;
                    s.replace(0, s.length(), masked);
                    editing = false;
                }
            }
        });
    }

    private static boolean isSlot(char c) {
        return c == '#' || c == '9' || c == 'X' || c == 'A' || c == '*';
    }

    static String applyMask(String text, String mask) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (mask.indexOf(c) < 0 || isSlot(c) || (Character.isLetterOrDigit(c) && (i >= mask.length() || mask.charAt(i) != c))) {
                raw.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (isSlot(m)) {
                out.append(raw.charAt(next++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }

    /** The epoch-seconds time written by the pattern, in the wrapper's time zone (notification dates). */
    public static String c(time.JodaTimeWrapper jodaTimeWrapper, String pattern, long epochSeconds) {
        org.joda.time.DateTimeZone zone = jodaTimeWrapper instanceof time.JodaTimeWrapperImpl
                ? ((time.JodaTimeWrapperImpl) jodaTimeWrapper).timeZone() : org.joda.time.DateTimeZone.getDefault();
        return new org.joda.time.DateTime(epochSeconds * 1000L, zone).toString(pattern, java.util.Locale.getDefault());
    }
}
