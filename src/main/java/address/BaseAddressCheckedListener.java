/*
 * Enables or disables the manual address inputs from a checkbox: when the box is checked the
 * inputs are disabled, and when it is unchecked they are enabled again.
 */
package address;

import android.widget.CompoundButton;

import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BaseAddressCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final BaseAddressFragment fragment;

    public BaseAddressCheckedListener(BaseAddressFragment baseAddressFragment, int i) {
        this.variant = i;
        this.fragment = baseAddressFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.variant;
        BaseAddressFragment baseAddressFragment = this.fragment;
        // Both branches run the same code, so the variant value does not change behaviour; the
        // inverted flag is what keeps checking the box and disabling the inputs linked.
        switch (i) {
            case 0:
                int i2 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseAddressFragment, "this$0");
                baseAddressFragment.setAddressInputsEnabled(!z);
                return;
            default:
                int i3 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(baseAddressFragment, "this$0");
                baseAddressFragment.setAddressInputsEnabled(!z);
                return;
        }
    }
}
