/*
 * Forwards each text change in an amount field to the check-rate fragment's static onTextChange
 * handler, passing the fragment and the new text, while the before- and after-change callbacks do
 * nothing.
 */
package app.checkrate;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment;

public final class AmountTextWatcher implements TextWatcher {
    public final int index;
    public final BaseAdvancedCheckRateFragment fragment;

    public AmountTextWatcher(BaseAdvancedCheckRateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not in use
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches make the same call, so whatever index is given to the constructor, the
        // fragment receives the change.
        switch (index) {
            case 0:
                BaseAdvancedCheckRateFragment.onTextChange(fragment, s);
                break;
            default:
                BaseAdvancedCheckRateFragment.onTextChange(fragment, s);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Not in use
    }
}
