/*
 * An RxJava Consumer bound to one View that applies each emitted Boolean to that view, so a stream
 * of flags can drive the view's state. The kind set at construction picks the effect: kind 4 sets
 * whether the view is enabled, and every other kind, including negative values and values above
 * 14, sets whether it is visible.
 */
package app.otp.ui;

import android.view.View;

import app.ui2.ViewUtilsKt;

public final class VisibilityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed per instance. Only 4 behaves differently, because kinds 0 to 3, 5 and above, and
     * negative values all make the same call.
     */
    public final int kind;
    public final View view;

    public VisibilityConsumer(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                // The emitted value must be a Boolean, or the cast throws ClassCastException; a
                // null is passed on as it is.
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 1:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 2:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 3:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 4:
                // This branch alone changes whether the view is enabled rather than whether it is
                // shown.
                ViewUtilsKt.setViewEnabled(view, (Boolean) obj);
                return;
            case 5:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 6:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 7:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 8:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 9:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 10:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 11:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 12:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 13:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            case 14:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
            default:
                ViewUtilsKt.setViewVisible(view, (Boolean) obj);
                return;
        }
    }
}
