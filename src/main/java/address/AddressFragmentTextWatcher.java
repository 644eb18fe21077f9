/*
 * Forwards each text edit on one address input to the address view model as a plain String. The
 * variant chosen at construction picks the field: 0 reports a sub-district change, and any other
 * value reports an address-type change.
 */
package address;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralremex.passenger.ui.signup.address.AddressFragment;

public final class AddressFragmentTextWatcher implements TextWatcher {
    public final int variant;
    public final AddressFragment fragment;

    public AddressFragmentTextWatcher(AddressFragment addressFragment, int i) {
        this.variant = i;
        this.fragment = addressFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.variant;
        AddressFragment addressFragment = this.fragment;
        // Fires on every keystroke, so the view model receives each intermediate value; a null
        // sequence arrives as the string "null" through String.valueOf.
        switch (i4) {
            case 0:
                int i5 = AddressFragment.initialState;
                addressFragment.getViewModel().selfReference.onSubDistrictChanged(String.valueOf(charSequence));
                return;
            default:
                int i6 = AddressFragment.initialState;
                addressFragment.getViewModel().selfReference.onAddressTypeChanged(String.valueOf(charSequence));
                return;
        }
    }
}
