/*
 * Handles a tap on a date field of the certificate confirmation form by passing the fragment's
 * context, its JodaTimeWrapper and the "dd MMM yyyy" pattern to a c_2 helper, with a
 * DatePickedHandler on the same fragment to receive the result. Kind 0 calls c_2.j with no initial
 * value and a kind 1 handler. Any other kind calls c_2.i with the current expiry date and a kind 0
 * handler.
 */
package app.signup.certificate;

import android.content.Context;
import android.view.View;

import app.time.JodaTimeWrapper;
import com.ralremex.passenger.data.model.form.CICertificateConfirmationFormInput;
import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationFragment;

import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
	/**
	 * 0 takes the first branch of onClick; any other value takes the expiry-date branch.
	 */
	public final int kind;
	public final CertificateConfirmationFragment fragment;

	public DatePickerClickListener(CertificateConfirmationFragment certificateConfirmationFragment, int kind) {
		this.kind = kind;
		fragment = certificateConfirmationFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				int stable = CertificateConfirmationFragment.$stable;
				// Kotlin's intrinsic throws NullPointerException here if the fragment is null,
				// before the context is read.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				final Context requireContext = fragment.requireContext();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
				// The wrapper is read from the fragment field named analyticsTracker; the cast
				// throws ClassCastException if that field holds another type.
				JodaTimeWrapper jodaTimeWrapper = (JodaTimeWrapper) fragment.analyticsTracker;
				if (jodaTimeWrapper != null) {
					androidx.camera.core.c_2.j(requireContext, jodaTimeWrapper, null, false, false, "dd MMM yyyy", false, new DatePickedHandler(fragment, 1), 78);
					return;
				} else {
					// A null wrapper throws UninitializedPropertyAccessException, so the throw
					// null after it is never reached.
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
					throw null;
				}
			}
			default: {
				int stable = CertificateConfirmationFragment.$stable;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				final Context requireContext = fragment.requireContext();
				JodaTimeWrapper jodaTimeWrapper = (JodaTimeWrapper) fragment.analyticsTracker;
				if (jodaTimeWrapper == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("jodaTimeWrapper");
					throw null;
				}
				// The picker opens at the current date of expiry, or at -1 when none is set.
				Date dateOfExpiry = fragment.getViewModel().getFormState().c0().getDateOfExpiry();
				// A set expiry is passed as its epoch milliseconds from Date.getTime.
				long expiryMillis = dateOfExpiry != null ? dateOfExpiry.getTime() : -1L;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
				androidx.camera.core.c_2.i(requireContext, jodaTimeWrapper, expiryMillis, false, "dd MMM yyyy", false, new DatePickedHandler(fragment, 0), 36);
				return;
			}
		}
	}
}
