/*
 * Dismisses a bottom sheet after running an optional callback: the constructor stores callback,
 * dialog and action, and onClick invokes the callback if present and then dismisses the dialog.
 * Every action value, 0 to 3 and any other, runs the same steps, so the number changes nothing
 * about behaviour.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    /**
     * May be null; a null callback just skips straight to dismissing.
     */
    public final Function0 callback;
    public final int action;

    public BottomSheetClickListener(Function0 callback, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.callback = callback;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Function0 callback = this.callback;
        AppCompatDialog bottomSheetDialog = this.bottomSheetDialog;
        switch (action) {
            case 0:
                    // The dialog is checked for null before the callback runs, so a null dialog
                    // throws NullPointerException without invoking the callback.
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                if (callback != null) {
                    // The callback runs while the sheet is still showing; if it throws, dismiss is
                    // never reached and the sheet stays open.
                    callback.invoke();
                }
                bottomSheetDialog.dismiss();
                return;
            case 1:
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                if (callback != null) {
                    callback.invoke();
                }
                bottomSheetDialog.dismiss();
                return;
            case 2:
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                if (callback != null) {
                    callback.invoke();
                }
                bottomSheetDialog.dismiss();
                return;
            case 3:
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                if (callback != null) {
                    callback.invoke();
                }
                bottomSheetDialog.dismiss();
                return;
            default:
                    Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                if (callback != null) {
                    callback.invoke();
                }
                bottomSheetDialog.dismiss();
        }
    }
}
