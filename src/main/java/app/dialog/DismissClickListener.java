/*
 * Dismisses an AlertDialog and runs an optional callback on click, with two constructors that take
 * the same three values in different orders. Actions 3 and 4 dismiss first and then call back;
 * every other value calls back first and then dismisses.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Function0 callback;
    public final int action;

    public DismissClickListener(AlertDialog dialog, Function0 callback, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Function0 callback = this.callback;
        switch (action) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                // A callback that throws here stops the dismiss, so the dialog stays open; a null
                // dialog fails only after the callback has run.
                dialog.dismiss();
                return;
            case 1:
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            case 2:
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            case 3:
                // Dismissing first means the callback runs with the dialog already dismissed, and
                // a null dialog throws before the callback.
                dialog.dismiss();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 4:
                dialog.dismiss();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 5:
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            default:
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
        }
    }

    /**
     * Fills the same fields as the first constructor; only the parameter order differs, callback
     * before dialog.
     */
    public DismissClickListener(Function0 callback, AlertDialog dialog, int action) {
        this.action = action;
        this.callback = callback;
        this.dialog = dialog;
    }
}
