/*
 * Handles clicks on the Thai ID information screen by reading everything it needs from the wrapped
 * fragment, so it holds no state beyond the fragment and kind. The expiry branch seeds a date
 * picker from the view model's current form and returns the chosen date through a
 * DatePickedHandler on the same fragment. The other branch only delegates to the fragment's
 * document navigator.
 */
package app.ekyc.thaiid;

import android.content.Context;
import android.view.View;

import app.time.JodaTimeWrapper;
import app.ui.callbacks.DatePickedHandler;

import com.ralremex.passenger.data.model.form.ThaiIdFormInput;
import com.ralremex.passenger.ui.signup.ekyc.information.id.ThaiIdInformationFragment;

import java.util.Date;

/**
 * Kind 0 opens the expiry date picker. Any other kind (the laser number's end icon) opens the laser number information.
 */
public final class ThaiIdInformationClickHandler implements View.OnClickListener {

    // Selects which of the fragment's click actions this instance handles
    public final int kind;
    public final ThaiIdInformationFragment fragment;

    public ThaiIdInformationClickHandler(ThaiIdInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                JodaTimeWrapper jodaTimeWrapper = this.fragment.jodaTimeWrapper;
                // jodaTimeWrapper is a late-initialised property; a click before it is set makes
                // throwUninitializedPropertyAccessException throw, so the following throw null is
                // never reached.
                if (jodaTimeWrapper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
                    throw null;
                }
                ThaiIdFormInput input = this.fragment.getViewModel().getThaiIdForm().getValue();
                Date dateOfExpiry;
                long time;
                // With no form value or no expiry date the picker gets -1L instead of epoch
                // milliseconds, so a real date of 1 Jan 1970 UTC (time 0) stays distinct from an
                // empty one.
                if (input != null && (dateOfExpiry = input.getDateOfExpiry()) != null) {
                    time = dateOfExpiry.getTime();
                } else {
                    time = -1L;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                androidx.camera.core.c_2.i(requireContext, jodaTimeWrapper, time, false, "dd MMM yyyy", false, new DatePickedHandler(this.fragment, 6), 36);
                return;
            }
            default: {
                int i2 = ThaiIdInformationFragment.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getDocumentNavigator().navigateToLaserNumberInformation();
                return;
            }
        }
    }
}
