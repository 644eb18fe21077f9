package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ralremex.passenger.ui.custom.OptionTitleDetailsSwitchView;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * A touch listener which reports the toggled state of a switch to a listener.
 *
 * @property switchView The observed switch view.
 * @property listener Receives the new checked state.
 */
public final class SwitchTouchListener implements View.OnTouchListener {
    public final SwitchCompat switchView;
    public final Function1 listener;

    public SwitchTouchListener(SwitchCompat switchCompat, Function1 function1) {
        this.switchView = switchCompat;
        this.listener = function1;
    }

    /**
     * Reports the opposite of the state the switch holds when the touch arrives. It runs for every
     * touch event passed to this listener.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int i = OptionTitleDetailsSwitchView.defaultValue;
        Intrinsics.checkNotNullParameter(this.switchView, "$this_apply");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        this.switchView.setClickable(false);
        this.listener.invoke(Boolean.valueOf(!this.switchView.isChecked()));
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
