/*
 * Feeds the campaign screen's count label from an RxJava stream. Mode 0 takes an Integer and shows
 * it as text, and any other mode takes a Throwable.
 */
package app.campaign;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.ralremex.passenger.common.data.error.AppError;
import com.ralremex.passenger.ui.campaign.TeslaFragment;
import kotlin.jvm.internal.Intrinsics;

import app.binding.TeslaFragmentBinding;

import app.ui.input.ViewFragmentUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;
public final class TeslaFragmentConsumer implements Consumer {
    public final int mode;
    public final TeslaFragment fragment;
    public TeslaFragmentConsumer(TeslaFragment teslaFragment, int i) {
        this.mode = i;
        this.fragment = teslaFragment;
    }
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        TeslaFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ((TeslaFragmentBinding) fragment.getBinding()).tvCount.setText(String.valueOf(intValue));
                return;
            default:
                Throwable th = (Throwable) obj;
                fragment.getClass();
                // An unauthenticated error shows no message; the label is simply set to 0.
                if (th instanceof AppError.UnAuthenticatedError) {
                    ((TeslaFragmentBinding) fragment.getBinding()).tvCount.setText(String.valueOf(0));
                    return;
                }
                // Every other error type reaches the user as a toast whose text is built from the
                // context and the throwable.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(fragment, e_2.p(requireContext, th));
                return;
        }
    }
}
