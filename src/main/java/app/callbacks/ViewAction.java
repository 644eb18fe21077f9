package app.callbacks;

import android.view.View;

import app.ui2.ViewUtilsKt;

/**
 * A delayed view update posted with View.postDelayed; the kind picks the update. The only caller
 * (app.wallet.topup.TopUpFragmentAction) posts kind 2: set the view's enabled state.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final View view;
    public final boolean value;

    public ViewAction(int kind, View view, boolean value) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ViewUtilsKt.setViewEnabled(view, value);
        }
    }
}
