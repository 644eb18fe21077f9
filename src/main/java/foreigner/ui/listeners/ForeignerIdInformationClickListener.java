/*
 * Opens a date picker for the foreigner ID form on click, and the type code 0 or any other value
 * selects which picker opens. Both branches require the fragment's jodaTimeWrapper to be set
 * before the click, or they throw UninitializedPropertyAccessException. Both use the "dd MMM yyyy"
 * pattern and send the picked date to a ForeignerDatePickedListener on the same fragment: code 1
 * for the type-0 picker, code 0 for the other.
 */
package foreigner.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralremex.passenger.data.model.form.ForeignerIdFormInput;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment;

import time.JodaTimeWrapper;

import java.util.Date;

public final class ForeignerIdInformationClickListener implements View.OnClickListener {
    public final int type;
    public final ForeignerIdInformationFragment fragment;

    public ForeignerIdInformationClickListener(ForeignerIdInformationFragment foreignerIdInformationFragment, int i) {
        this.type = i;
        this.fragment = foreignerIdInformationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Stays null unless case 0 finds a form input that has an expiry date.
        Date date = null;
        ForeignerIdInformationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ForeignerIdInformationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                JodaTimeWrapper jodaTimeWrapper = fragment.jodaTimeWrapper;
                if (jodaTimeWrapper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
                // A null form value leaves date null, so the picker opens with no preset.
                ForeignerIdFormInput foreignerIdFormInput = (ForeignerIdFormInput) fragment.getViewModel().idFormViewModel.formInput.getValue();
                if (foreignerIdFormInput != null) {
                    date = foreignerIdFormInput.getDateOfExpiry();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Passes the current expiry date as epoch milliseconds, or -1L when none is known.
                // For example, a form with no input yet gives -1L.
                androidx.camera.core.c_2.i(requireContext, jodaTimeWrapper, date != null ? date.getTime() : -1L, false, "dd MMM yyyy", false, new ForeignerDatePickedListener(fragment, 1), 36);
                return;
            default:
                int i3 = ForeignerIdInformationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext2 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                JodaTimeWrapper jodaTimeWrapper2 = fragment.jodaTimeWrapper;
                if (jodaTimeWrapper2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
                // Unlike case 0, this branch reads nothing from the form and passes null as the
                // third argument.
                androidx.camera.core.c_2.j(requireContext2, jodaTimeWrapper2, null, false, false, "dd MMM yyyy", false, new ForeignerDatePickedListener(fragment, 0), 78);
                return;
        }
    }
}
