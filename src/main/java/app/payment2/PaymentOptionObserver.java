/*
 * Routes values emitted for PaymentOptionFragment to UI work, with the branch fixed by kind at
 * construction. Kinds 0 and 1 show or hide the loading dialog from a Boolean, and kind 2 binds a
 * SendMoneyFormInput into the bottom-sheet quotation view. Kind 3, on a Unit, reveals the dim
 * background, then reconfigures and expands that sheet. Any other kind treats the value as a
 * Throwable and shows it through the fragment. Each branch casts obj, so the stream a consumer is
 * attached to must emit the type its kind expects.
 */
package app.payment2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FragmentPaymentOptionBinding;
import app.binding.ProfileBinding;
import app.ui.binding.DetailItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;
import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PaymentOptionFragment fragment;

    /**
     * kind must match the subscribed stream's element type; a mismatch throws ClassCastException
     * in accept.
     */
    public PaymentOptionObserver(PaymentOptionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }


    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        PaymentOptionFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = PaymentOptionFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The dialog config comes from fragment.triggerLazy, so every call shares the one
                // value the lazy produces.
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, bool, (LoadingProgressDialogFragment.DialogConfig) fragment.triggerLazy.getValue());
                return;
            case 1:
                // Handled exactly as case 0.
                Boolean bool2 = (Boolean) obj;
                int i3 = PaymentOptionFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, bool2, (LoadingProgressDialogFragment.DialogConfig) fragment.triggerLazy.getValue());
                return;
            case 2:
                SendMoneyFormInput sendMoneyFormInput = (SendMoneyFormInput) obj;
                int i4 = PaymentOptionFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(sendMoneyFormInput, "it");
                FragmentPaymentOptionBinding paymentOptionBinding = fragment.getBinding();
                BottomSheetQuotationView bottomSheetQuotationView = paymentOptionBinding.quotationView;
                // Only the form data is pushed here; case 3 does the showing and expanding of the
                // sheet.
                bottomSheetQuotationView.bindSendMoneyForm(sendMoneyFormInput);
                return;
            case 3:
                kotlin.Unit unit = (kotlin.Unit) obj;
                int i5 = PaymentOptionFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentPaymentOptionBinding paymentOptionBinding2 = fragment.getBinding();
                // The dim background is shown first; the sheet's parts are then rearranged, and
                // the sheet expands at the end of this branch.
                View view = paymentOptionBinding2.bgDimPaymentOption;
                Intrinsics.checkNotNullExpressionValue(view, "bgDimPaymentOption");
                ViewUtilsKt.showView(view);
                BottomSheetQuotationView bottomSheetQuotationView2 = paymentOptionBinding2.quotationView;
                // The sheet's binding exposes its views under generic names. Going by the
                // null-check labels, the rate section, linear line, continue button and close icon
                // are shown, and the recipient description and up arrow are hidden.
                DetailItemBinding detailItemBinding = bottomSheetQuotationView2.binding;
                ConstraintLayout constraintLayout = ((ProfileBinding) detailItemBinding.extraView).root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "lQuotationRate.root");
                ViewUtilsKt.showView(constraintLayout);
                AppCompatTextView appCompatTextView = (AppCompatTextView) detailItemBinding.actionView;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvSelectRecipientDescription");
                ViewUtilsKt.hideView(appCompatTextView);
                AppCompatImageView appCompatImageView = (AppCompatImageView) detailItemBinding.valueView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivSelectRecipientArrowUp");
                ViewUtilsKt.hideView(appCompatImageView);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) detailItemBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivSelectRecipientLinearLine");
                ViewUtilsKt.showView(appCompatImageView2);
                AppCompatButton appCompatButton = (AppCompatButton) detailItemBinding.subtitleView;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "btPaymentOptionContinue");
                ViewUtilsKt.showView(appCompatButton);
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) detailItemBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imvClose");
                ViewUtilsKt.showView(appCompatImageView3);
                // Continue and close clicks go to PaymentOptionActionHandler kinds 7 and 8, set
                // anew each time this branch runs.
                bottomSheetQuotationView2.setContinueButtonListener(new PaymentOptionActionHandler(fragment, 7));
                bottomSheetQuotationView2.setCloseButtonListener(new PaymentOptionActionHandler(fragment, 8));
                // standardBottomSheetBehavior is a lateinit property: if the fragment has not
                // assigned it yet, throwUninitializedPropertyAccessException throws, and the throw
                // null after it is never reached.
                BottomSheetBehavior bottomSheetBehavior = fragment.standardBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED.
                    bottomSheetBehavior.setState(3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                    throw null;
                }
            default:
                // Any kind outside 0 to 3 ends here, so the value must be a Throwable.
                Throwable th = (Throwable) obj;
                int i6 = PaymentOptionFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(th, "it");
                fragment.showError(th);
                return;
        }
    }
}
