/*
 * Forwards each keystroke in a sub-address input of the base address screen to the shared view
 * model as a String, reporting a sub-district change for variant 0 and a province change for any
 * other variant.
 */
package address;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;

public final class BaseAddressTextWatcher implements TextWatcher {
    public final int variant;
    public final BaseAddressFragment fragment;

    public BaseAddressTextWatcher(BaseAddressFragment baseAddressFragment, int i) {
        this.variant = i;
        this.fragment = baseAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.variant;
        BaseAddressFragment baseAddressFragment = this.fragment;
        // Uses the shared view model, unlike the AddressFragment watchers, so every screen using
        // that model sees the same edits.
        switch (i4) {
            case 0:
                baseAddressFragment.getSharedViewModel().selfReference.onSubDistrictChanged(String.valueOf(charSequence));
                return;
            default:
                baseAddressFragment.getSharedViewModel().selfReference.onProvinceChanged(String.valueOf(charSequence));
                return;
        }
    }
}
