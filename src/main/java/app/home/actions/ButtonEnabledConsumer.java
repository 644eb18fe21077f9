/*
 * Forwards each emitted Boolean to a button's enabled state. Every action number takes the same
 * branch, so the number stored at construction changes nothing.
 */
package app.home.actions;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonEnabledConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final AppCompatButton button;

    public ButtonEnabledConsumer(AppCompatButton appCompatButton, int i) {
        this.action = i;
        this.button = appCompatButton;
    }

    @Override
    public final void accept(Object obj) {
        TextView button = this.button;
        switch (this.action) {
            default:
                // Unboxes the emission, so a non-Boolean value fails with ClassCastException.
                button.setEnabled((Boolean) obj);
                return;
        }
    }
}
