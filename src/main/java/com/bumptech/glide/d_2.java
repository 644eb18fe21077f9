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

    /**
     * Added: the directories the root checks look in for su and other binaries (each with a
     * trailing separator), followed by the entries of the PATH variable.
     */
    public static String[] g() {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>(java.util.Arrays.asList(
                "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
                "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
                "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"));
        String path = System.getenv("PATH");
        if (path != null && !path.isEmpty()) {
            for (String dir : path.split(":")) {
                String withSeparator = dir.endsWith("/") ? dir : dir + "/";
                if (!paths.contains(withSeparator)) {
                    paths.add(withSeparator);
                }
            }
        }
        return paths.toArray(new String[0]);
    }

    /** Added: whether the text is null or empty. */
    public static boolean p(String value) {
        return value == null || value.isEmpty();
    }
}
