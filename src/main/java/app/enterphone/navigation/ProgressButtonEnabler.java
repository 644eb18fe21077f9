/*
 * Adapts a ProgressButton to an RxJava Consumer so that each emitted value sets whether the button
 * is enabled.
 */
package app.enterphone.navigation;

import io.reactivex.rxjava3.functions.Consumer;

import com.ralremex.passenger.common.ui.custom.ProgressButton;

public final class ProgressButtonEnabler implements Consumer {
    public final int index;
    public final ProgressButton button;

    public ProgressButtonEnabler(ProgressButton button, int i) {
        this.index = i;
        this.button = button;
    }

    @Override
    public final void accept(Object value) {
        int arg = this.index;
        ProgressButton item = this.button;
        switch (arg) {
            default:
                // Every index takes this branch. The value is unboxed to boolean, so a null or
                // non-Boolean emission throws.
                item.setEnabled((boolean) value);
                return;
        }
    }
}
