/*
 * RxJava consumer for text-change events from one of the two amount inputs on the advanced
 * rate-check screen. The fragment and binding are fixed at construction. type 0 serves the payout
 * input, and every other value serves the payment input. For each event the branch reads the typed
 * text and passes it with 2 to a helper. When the result differs from the typed text, the branch
 * clears focus and writes the result back into the same input. The branch then reports the typed
 * text to the fragment's onAmountChanged, with a flag telling which side changed.
 */
package app.checkrate;

import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency;
import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment;

import app.binding.AdvancedCheckRateBinding;

public final class AdvancedCheckRateObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final BaseAdvancedCheckRateFragment fragment;
    public final AdvancedCheckRateBinding binding;

    public AdvancedCheckRateObserver(BaseAdvancedCheckRateFragment baseAdvancedCheckRateFragment, AdvancedCheckRateBinding advancedCheckRateBinding, int type) {
        this.type = type;
        this.fragment = baseAdvancedCheckRateFragment;
        this.binding = advancedCheckRateBinding;
    }

    @Override
    public final void accept(Object obj) {
        AdvancedCheckRateBinding advancedCheckRateBinding = this.binding;
        BaseAdvancedCheckRateFragment fragment = this.fragment;
        // Only 0 selects the payout input. Any other value, not just 1, falls to the payment
        // branch.
        switch (this.type) {
            case 0:
                rxbinding.textview.TextViewTextChangeEvent it = (rxbinding.textview.TextViewTextChangeEvent) obj;
                int defaultValue = BaseAdvancedCheckRateFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advancedCheckRateBinding, "$this_with");
                String amount = it.text.toString();
                InputRateAndCurrency iracvAdvancedCheckRatePayout = (InputRateAndCurrency) advancedCheckRateBinding.iracvAdvancedCheckRatePayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iracvAdvancedCheckRatePayout, "iracvAdvancedCheckRatePayout");
                String formatted = com.bumptech.glide.c_2.z(amount, 2);
                // The input is rewritten only when the helper's result differs from what was
                // typed. When the two strings are equal, the field's text and focus are left as
                // they are.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(formatted, amount)) {
                    iracvAdvancedCheckRatePayout.clearFocus();
                    iracvAdvancedCheckRatePayout.setAmount(formatted);
                }
                // The fragment receives the text as typed, not the helper's result, even when the
                // field was just rewritten. true marks the payout side.
                fragment.onAmountChanged(amount, true);
                return;
            default:
                rxbinding.textview.TextViewTextChangeEvent it2 = (rxbinding.textview.TextViewTextChangeEvent) obj;
                int defaultValue2 = BaseAdvancedCheckRateFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advancedCheckRateBinding, "$this_with");
                String amount2 = it2.text.toString();
                InputRateAndCurrency iracvAdvancedCheckRatePayment = (InputRateAndCurrency) advancedCheckRateBinding.iracvAdvancedCheckRatePayment;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iracvAdvancedCheckRatePayment, "iracvAdvancedCheckRatePayment");
                String formatted2 = com.bumptech.glide.c_2.z(amount2, 2);
                if (!kotlin.jvm.internal.Intrinsics.areEqual(formatted2, amount2)) {
                    iracvAdvancedCheckRatePayment.clearFocus();
                    iracvAdvancedCheckRatePayment.setAmount(formatted2);
                }
                // Same steps as the payout branch, but the text comes from the payment input and
                // false tells the fragment the payment side changed.
                fragment.onAmountChanged(amount2, false);
                return;
        }
    }
}
