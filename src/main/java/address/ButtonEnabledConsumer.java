/*
 * Mirrors a Boolean stream onto a button's enabled state.
 */
package address;

import android.widget.Button;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;

public final class ButtonEnabledConsumer implements Consumer {
    public final int variant;
    public final Button button;

    public ButtonEnabledConsumer(Button button, int i) {
        this.variant = i;
        this.button = button;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        TextView textView = this.button;
        // There is a single branch, so every variant does the same thing; a non-Boolean value
        // throws ClassCastException.
        switch (i) {
            default:
                textView.setEnabled(((Boolean) obj).booleanValue());
                return;
        }
    }
}
