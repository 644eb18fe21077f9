package onhold.intro.lambdas;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.ralremex.passenger.ui.transaction.introduction.OnHoldIntroductionFragment;
import com.google.android.material.slider.a_2;

import app.ui.input.ViewFragmentUtilsKt;

/**
 * One class serves two callbacks, and the kind given at construction decides which one runs.
 */
public final class OnHoldIntroductionCallback implements wm.c_2 {
	public final int kind;
	public final OnHoldIntroductionFragment fragment;

	public OnHoldIntroductionCallback(OnHoldIntroductionFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	// Kind 0 receives a string resource id, any other kind receives an error.
	@Override
	public final void accept(Object t) {
		// The kind decides how t is cast, so a value of the other type throws ClassCastException.
		switch (kind) {
			case 0:
				Integer integer = (Integer) t;
				int i = OnHoldIntroductionFragment.DEFAULT_ID;
				a_2.o(fragment, "this$0");
				a_2.n(integer, "it");
				// An id with no matching string resource throws Resources.NotFoundException.
				String string = fragment.getString(integer.intValue());
				a_2.n(string, "getString(it)");
				ViewFragmentUtilsKt.dialPhone(fragment, string);
				return;
			default:
				Throwable e = (Throwable) t;
				int i2 = OnHoldIntroductionFragment.DEFAULT_ID;
				// Throws IllegalStateException if the fragment is no longer attached.
				Context requireContext = fragment.requireContext();
				a_2.n(requireContext, "requireContext()");
				ViewFragmentUtilsKt.showToast(fragment, e_2.p(requireContext, e));
		}
	}
}
