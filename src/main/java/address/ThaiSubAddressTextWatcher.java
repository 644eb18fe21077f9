/*
 * Forwards typing in the Thai province or district field to the address view model and calls
 * clearImage on the field one level below it. The kind chosen at construction picks which pair is
 * handled, and only onTextChanged does any work.
 */
package address;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.DetailItemBinding;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;

public final class ThaiSubAddressTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseAddressFragment fragment;
    public final DetailItemBinding subForm;

    public ThaiSubAddressTextWatcher(BaseAddressFragment baseAddressFragment, DetailItemBinding detailItemBinding, int i) {
        this.kind = i;
        this.fragment = baseAddressFragment;
        this.subForm = detailItemBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        DetailItemBinding detailItemBinding = this.subForm;
        BaseAddressFragment baseAddressFragment = this.fragment;
        switch (i4) {
            // Kind 0 sends province text to onProvinceChanged and calls clearImage on the district
            // field.
            case 0:
                baseAddressFragment.getViewModel().selfReference.onProvinceChanged(String.valueOf(charSequence));
                ((AppAutoCompleteTextInputLayout) detailItemBinding.subtitleView).clearImage();
                return;
            // Every kind other than 0 takes this branch: district text goes to onDistrictChanged
            // and the sub-district field gets clearImage. String.valueOf turns a null sequence
            // into the text "null".
            default:
                baseAddressFragment.getViewModel().selfReference.onDistrictChanged(String.valueOf(charSequence));
                ((AppAutoCompleteTextInputLayout) detailItemBinding.valueView).clearImage();
                return;
        }
    }
}
