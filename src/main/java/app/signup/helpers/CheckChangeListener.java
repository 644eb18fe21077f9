/*
 * Routes one CompoundButton check-state listener to two unrelated screens, chosen by the int given
 * at construction. Mode 0 drives the registration form's last-name field, and any other value
 * drives acceptance of the wallet terms. The two Object slots hold different types in each mode
 * and are cast in onCheckedChanged, so the caller must pass them in the matching order or the
 * first toggle throws ClassCastException.
 */
package app.signup.helpers;

import android.widget.CompoundButton;

import app.binding.RegistrationFormBinding;
import app.ui.binding2.WalletTermsBinding;
import app.ui2.ViewUtilsKt;

import com.bumptech.glide.d_2;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormFragment;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Mode 0 expects obj to be a RegistrationFormBinding and obj2 the RegistrationFormFragment.
     * Any other mode expects obj to be the WalletTermsAndConditionsFragment and obj2 its
     * WalletTermsBinding.
     */
    public CheckChangeListener(Object obj, int i2, Object obj2) {
        this.a = i2;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i2 = this.a;
        Object obj = this.c;
        Object obj2 = this.b;
        switch (i2) {
            case 0:
                RegistrationFormBinding registrationFormBinding = (RegistrationFormBinding) obj2;
                RegistrationFormFragment registrationFormFragment = (RegistrationFormFragment) obj;
                int i3 = RegistrationFormFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(registrationFormBinding, "$this_with");
                Intrinsics.checkNotNullParameter(registrationFormFragment, "this$0");
                AppEditTextInputLayout appEditTextInputLayout = registrationFormBinding.lastNameLayout;
                // The last-name input goes to d_2.a only when the box is unchecked, just before
                // the layout becomes visible again.
                if (!z) {
                    d_2.a(appEditTextInputLayout.getEtEditTextInput());
                }
                // Writes "-" as the last name with the flag !z, so checking passes false and
                // unchecking passes true. The visibility step below uses the same !z, so checking
                // the box hides the last-name field.
                registrationFormFragment.getRegistrationFormViewModel().getSelfModel().setLastName("-", !z);
                Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout, "aetilRegistrationFormLastName");
                ViewUtilsKt.setViewVisible(appEditTextInputLayout, !z);
                return;
            default:
                WalletTermsAndConditionsFragment walletTermsAndConditionsFragment = (WalletTermsAndConditionsFragment) obj2;
                WalletTermsBinding walletTermsBinding = (WalletTermsBinding) obj;
                int i4 = WalletTermsAndConditionsFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(walletTermsBinding, "$this_with");
                CyvoTraModel cyvoTraModel = walletTermsAndConditionsFragment.getViewModel().consent.getValue();
                // getValue() can return null. In that case no model is updated and only the button
                // state changes.
                if (cyvoTraModel != null) {
                    cyvoTraModel.accepted = z;
                }
                // The accept button is enabled exactly while the box is checked, so unchecking
                // disables it even when no consent model exists.
                walletTermsBinding.acceptButton.setEnabled(z);
                return;
        }
    }
}
