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

    /**
     * Shows a rate/fee/tax text. When the quotation holds a modifier of the given type (a promotion
     * on that amount), a tap on the text hands that modifier to onModifierClick (if given).
     */
    public static void l(TextView view, String text, java.util.List<?> modifiers,
            com.ralremex.passenger.common.data.model.data.ModifierUiModel.ModifierType type,
            kotlin.jvm.functions.Function1<? super com.ralremex.passenger.common.data.model.data.ModifierUiModel, ?> onModifierClick) {
        view.setText(text);
        if (onModifierClick == null) {
            return;
        }
        view.setOnClickListener(null);
        if (modifiers == null) {
            return;
        }
        for (Object item : modifiers) {
            com.ralremex.passenger.common.data.model.data.ModifierUiModel modifier = (com.ralremex.passenger.common.data.model.data.ModifierUiModel) item;
            if (modifier.type == type) {
                view.setOnClickListener(v -> onModifierClick.invoke(modifier));
                return;
            }
        }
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

    /** Whether the text is null or empty. */
    public static boolean p(String value) {
        return value == null || value.isEmpty();
    }

    /** The NavController of the NavHost with that view id in the activity (Navigation.findNavController). */
    public static androidx.navigation.NavController b(android.app.Activity activity, int viewId) {
        return androidx.navigation.Navigation.findNavController(activity, viewId);
    }

    // RootBeer's Const lists, as the splash screen's root checks read them (the library class is
    // package-private, so they are read from it once, by reflection): e = known root-manager app
    // packages, f = known dangerous app packages, h = paths that should not be writable,
    // g() = the su search paths.
    public static final String[] e = rootBeerConst("knownRootAppsPackages");
    public static final String[] f = rootBeerConst("knownDangerousAppsPackages");
    public static final String[] h = rootBeerConst("pathsThatShouldNotBeWritable");

    public static String[] g() {
        try {
            java.lang.reflect.Method getPaths = Class.forName("com.scottyab.rootbeer.Const").getDeclaredMethod("getPaths");
            getPaths.setAccessible(true);
            return (String[]) getPaths.invoke(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String[] rootBeerConst(String name) {
        try {
            java.lang.reflect.Field field = Class.forName("com.scottyab.rootbeer.Const").getDeclaredField(name);
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
