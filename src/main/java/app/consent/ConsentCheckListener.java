/*
 * Reacts to a consent checkbox being toggled. The id chosen at construction picks which other
 * checkbox is consulted, and the accept button is enabled only when the toggled box and that other
 * box are both checked. Each toggle also reports the terms-and-conditions consent to the
 * fragment's consent view model.
 */
package app.consent;

import android.widget.CompoundButton;

import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType;
import com.ralremex.passenger.ui.consent.BaseConsentFragment;
import com.ralremex.passenger.ui.consent.ConsentFragment;

import app.binding.ConsentBinding;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 consults cbTermsAndConditions, and any other value
     * consults cbPrivateData.
     */
    public final int id;
    public final ConsentBinding binding;
    public final ConsentFragment fragment;

    public ConsentCheckListener(ConsentBinding binding, ConsentFragment fragment, int id) {
        this.id = id;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BaseConsentFragment baseFragment = this.fragment;
        ConsentBinding binding = this.binding;
        switch (this.id) {
            case 0: {
                int i = ConsentFragment.DEFAULT_VALUE;
                // Both guards throw NullPointerException when the captured binding or fragment is
                // null, before any view is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                boolean enabled = false;
                // Example: isChecked true with cbTermsAndConditions unchecked leaves enabled
                // false, so btAccept is disabled; unchecking the toggled box always disables it.
                if (isChecked && binding.cbTermsAndConditions.isChecked()) {
                    enabled = true;
                }
                binding.btAccept.setEnabled(enabled);
                baseFragment.getConsentViewModel().updateConsent(ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName(), true);
                return;
            }
            default: {
                int i = ConsentFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                boolean enabled = false;
                if (isChecked && binding.cbPrivateData.isChecked()) {
                    enabled = true;
                }
                binding.btAccept.setEnabled(enabled);
                // The consent value passed here is the new checked state.
                baseFragment.getConsentViewModel().updateConsent(ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName(), isChecked);
                return;
            }
        }
    }
}
