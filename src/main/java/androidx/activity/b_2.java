package androidx.activity;

import android.view.View;

/**
 * The R8-merged Runnable that MainActivity's PIN-request callback
 * (app.ui.MainActivityConsumer) posts on the splash logo. Kind 18 hides the splash overlay that
 * holds the logo once the app has decided where to go.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                ((View) ((View) this.target).getParent()).setVisibility(View.GONE);
                return;
            }
            default:
                throw new UnsupportedOperationException("b_2 kind " + this.kind + " not written yet");
        }
    }
}
