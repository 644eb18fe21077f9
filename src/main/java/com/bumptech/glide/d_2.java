package com.bumptech.glide;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * The app's TextView helpers (R8 merged them into one class under this name; they are not part of
 * Glide).
 */
public final class d_2 {

    private d_2() {
    }

    /** Empties the input so it can be typed again. */
    public static void a(TextView input) {
        input.setText("");
    }

    /** Shows the HTML text (consent and clause contents), its links clickable. */
    public static void m(TextView view, String html) {
        if (Build.VERSION.SDK_INT >= 24) {
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(html));
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
