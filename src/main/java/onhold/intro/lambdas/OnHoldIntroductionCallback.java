/*
 * Rx consumer whose behaviour is chosen by a kind code fixed at construction. Kind 0 resolves an
 * emitted resource id to text and dials it as a phone number. Every other kind treats the emission
 * as a Throwable, turns it into a message with e_2.p and shows it as a toast.
 */
package onhold.intro.lambdas;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.input.ViewFragmentUtilsKt;

public final class OnHoldIntroductionCallback implements io.reactivex.rxjava3.functions.Consumer {
	public final int kind;
	public final OnHoldIntroductionFragment fragment;

	public OnHoldIntroductionCallback(OnHoldIntroductionFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	// Kind 0 receives a string resource id, any other kind receives an error.
	@Override
	public final void accept(Object t) {
		switch (kind) {
			case 0:
				// Throws ClassCastException if a kind-0 consumer receives anything other than an
				// Integer.
				Integer integer = (Integer) t;
				int i = OnHoldIntroductionFragment.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullExpressionValue(integer, "it");
				// Fragment.getString needs the fragment to be attached and throws if the id does
				// not name a string resource.
				String string = fragment.getString(integer.intValue());
				Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
				ViewFragmentUtilsKt.dialPhone(fragment, string);
				return;
			default:
				Throwable e = (Throwable) t;
				int i2 = OnHoldIntroductionFragment.DEFAULT_ID;
				// requireContext throws IllegalStateException when the fragment is detached, so
				// the error message can only be built while it is attached.
				Context requireContext = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
				ViewFragmentUtilsKt.showToast(fragment, e_2.p(requireContext, e));
		}
	}
}
