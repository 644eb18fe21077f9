package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.viewbinding.ViewBinding;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import databinding.PinDialBinding;
import layoutbinding.IconMessageBinding;

/**
 * Binding of fragment_pin: the root switcher shows the PIN entry first and the success view second.
 */
public final class PinFragmentBinding implements ViewBinding {

    public final ViewSwitcher root;
    public final PinEntryEditText etPinInput;
    public final PinDialBinding lPinDial;
    public final IconMessageBinding lPinSuccess;
    public final ProgressBar pbPin;
    public final TextView tvPinForgotPin;
    public final TextView tvPinTitle;
    public final ViewSwitcher viewSwitcher;
    /** The PIN entry (etPinInput) under the names the dial and delete-key listeners read. */
    public final PinEntryEditText pinEntry;
    public final PinEntryEditText pinEntryEditText;
    /** The switcher (viewSwitcher) and the success message layout (lPinSuccess) under the names the PIN callbacks read. */
    public final ViewSwitcher viewFlipper;
    public final IconMessageBinding successLayout;

    public PinFragmentBinding(ViewSwitcher root, PinEntryEditText etPinInput, PinDialBinding lPinDial, IconMessageBinding lPinSuccess, ProgressBar pbPin, TextView tvPinForgotPin, TextView tvPinTitle, ViewSwitcher viewSwitcher) {
        this.root = root;
        this.etPinInput = etPinInput;
        this.lPinDial = lPinDial;
        this.lPinSuccess = lPinSuccess;
        this.pbPin = pbPin;
        this.tvPinForgotPin = tvPinForgotPin;
        this.tvPinTitle = tvPinTitle;
        this.viewSwitcher = viewSwitcher;
        this.pinEntry = etPinInput;
        this.pinEntryEditText = etPinInput;
        this.viewFlipper = viewSwitcher;
        this.successLayout = lPinSuccess;
    }

    @Override
    public ViewSwitcher getRoot() {
        return root;
    }
}
