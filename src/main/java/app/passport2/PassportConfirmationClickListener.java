/*
 * Click handler shared by three controls on the passport confirmation screen, selected by type. 0
 * and 1 open date pickers through helpers. Every other value opens the information bottom sheet.
 * Both picker branches need the fragment's jodaTimeWrapper. If it is still null, they throw an
 * uninitialized-property exception instead of showing a picker. Picker results return through
 * PassportDatePickListener: mode 1 for the first branch and mode 0 for the second. Each picker is
 * given the pattern "dd MMM yyyy".
 */
package app.passport2;

import android.content.Context;
import android.view.View;

import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput;
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment;

import app.time.JodaTimeWrapper;

import java.util.Date;

public final class PassportConfirmationClickListener implements View.OnClickListener {
    public final int type;
    public final PassportConfirmationFragment fragment;

    public PassportConfirmationClickListener(PassportConfirmationFragment passportConfirmationFragment, int type) {
        this.type = type;
        this.fragment = passportConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        PassportConfirmationFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                int defaultValue = PassportConfirmationFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                JodaTimeWrapper jodaTimeWrapper = fragment.jodaTimeWrapper;
                if (jodaTimeWrapper != null) {
                    // null is passed where the other branch passes a preselected time. The chosen
                    // date is routed to PassportDatePickListener mode 1.
                    androidx.camera.core.c_2.j(requireContext, jodaTimeWrapper, null, false, false, "dd MMM yyyy", false, new PassportDatePickListener(fragment, 1), 78);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
            case 1:
                int defaultValue2 = PassportConfirmationFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext2 = fragment.requireContext();
                JodaTimeWrapper jodaTimeWrapper2 = fragment.jodaTimeWrapper;
                if (jodaTimeWrapper2 != null) {
                    // The current expiry date is read from the view model's form input. When it is
                    // set, its epoch milliseconds are passed as selectedTime; when it is unset, -1
                    // is passed.
                    Date dateOfExpiry = fragment.passportConfirmationViewModelOf().formHolder.formInputSubject.c0().getDateOfExpiry();
                    long selectedTime = dateOfExpiry != null ? dateOfExpiry.getTime() : -1L;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // The chosen date is routed to PassportDatePickListener mode 0.
                    androidx.camera.core.c_2.i(requireContext2, jodaTimeWrapper2, selectedTime, false, "dd MMM yyyy", false, new PassportDatePickListener(fragment, 0), 36);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
            default:
                int defaultValue3 = PassportConfirmationFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every type other than 0 and 1 lands here. No context or jodaTimeWrapper is
                // needed.
                fragment.openInformationBottomSheetFragment();
                return;
        }
    }
}
