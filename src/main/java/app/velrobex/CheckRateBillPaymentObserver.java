/*
 * Applies results from one of several RxJava streams to a CheckRateBillPaymentFragment, with the
 * branch chosen by the action code fixed at construction. Code 0 handles the wallet balance, 1 the
 * quote details, 2 the current exchange rate, 3 the loading flag, and any other code an error.
 * Each branch casts the emitted value to the type its stream carries, so an instance must only be
 * subscribed to the stream that matches its code. The branches write straight into the fragment's
 * view binding. The balance branch also stores the raw amount on the check-rate view model, and
 * the error branch resets the loading UI that the other branches set.
 */
package app.velrobex;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity;
import com.ralremex.passenger.common.data.error.quotation.QuotationError;
import com.ralremex.passenger.common.data.model.data.ModifierUiModel;
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency;
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel;
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentFragment;
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CheckRateBillPaymentUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CurrentRateUiModel;
import com.ralremex.passenger.wallet.ui.custom.PromotionCode;
import kotlin.jvm.internal.Intrinsics;
import alertdialog.AlertDialogs;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui.binding2.AdvanceCheckRateBinding;
import detailbinding.AdvancedCheckRateDetailBinding;
import formatting.AmountFormatter;
import io.reactivex.rxjava3.functions.Consumer;
import strings.StringUtils;
import app.ui2.ViewUtilsKt;
import app.wallet.model.WalletDashboardUiModel;

public final class CheckRateBillPaymentObserver implements Consumer {
   // Selects which observed stream of the fragment this instance handles.
   public final int action;
   /**
    * The one target every branch reads from or writes to: its binding, view model, navigation args
    * and alert dialog.
    */
   public final CheckRateBillPaymentFragment fragment;

   public CheckRateBillPaymentObserver(CheckRateBillPaymentFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      CheckRateBillPaymentFragment fragment = this.fragment;
      switch(this.action) {
      case 0: {
         // Shows the formatted balance on screen but stores the unformatted availableAmount in the
         // view model. A null amount throws before the store.
         WalletDashboardUiModel walletModel = (WalletDashboardUiModel)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getBinding().noteText.setText(walletModel.getFormattedAvailableAmount());
         CheckRateBillPaymentViewModel viewModel = fragment.getCheckRateViewModel().viewModelSelf;
         String walletBalance = walletModel.availableAmount;
         Intrinsics.checkNotNullParameter(walletBalance, "walletBalance");
         viewModel.walletBalance = walletBalance;
         return;
      }
      case 1: {
         CheckRateBillPaymentUiModel model = (CheckRateBillPaymentUiModel)value;
         // Fills the quote panel. It sets the send amount, then the fee row with modifiers, then
         // the fee, tax and converted amounts, each with its currency at the smaller text size.
         fragment.getBinding().rateCheck.setupSendAmount(model.depositAmount);
         AdvancedCheckRateDetailBinding detailBinding = fragment.getBinding().rateCheck.getAdvancedCheckRateDetailBinding();
         String feeLabel = fragment.getString(R.string.send_money_fee);
         Intrinsics.checkNotNullExpressionValue(feeLabel, "getString(R.string.send_money_fee)");
         AppCompatTextView totalFeeView = detailBinding.tvCommonAdvancedCheckRateDetailTotalFee;
         Intrinsics.checkNotNullExpressionValue(totalFeeView, "tvCommonAdvancedCheckRateDetailTotalFee");
         ModifierUiModel.ModifierType feeType = ModifierUiModel.ModifierType.FEE;
         // Listener code 0 goes with the FEE modifier type here. Code 1 goes with RATE in the rate
         // branch.
         CheckRateModifierListener feeListener = new CheckRateModifierListener(fragment, 0);
         com.bumptech.glide.d_2.l(totalFeeView, feeLabel, model.modifiers, feeType, feeListener);
         AppCompatTextView totalFeeDataView = detailBinding.tvCommonAdvancedCheckRateDetailTotalFeeData;
         Intrinsics.checkNotNullExpressionValue(totalFeeDataView, "tvCommonAdvancedCheckRateDetailTotalFeeData");
         AmountFormatter.setFormattedAmount(totalFeeDataView, model.totalFee, model.totalFeeCurrency, R.dimen.dimen_default_text_size_smaller);
         detailBinding.tvCommonAdvancedCheckRateDetailTotalTax.setText(fragment.getString(R.string.wallet_transfer_money_rate_tax));
         AppCompatTextView totalTaxDataView = detailBinding.tvCommonAdvancedCheckRateDetailTotalTaxData;
         Intrinsics.checkNotNullExpressionValue(totalTaxDataView, "tvCommonAdvancedCheckRateDetailTotalTaxData");
         AmountFormatter.setFormattedAmount(totalTaxDataView, model.tax, model.taxCurrency, R.dimen.dimen_default_text_size_smaller);
         String convertedLabel = fragment.getString(R.string.wallet_transfer_money_rate_amount);
         detailBinding.tvCommonAdvancedCheckRateDetailConvertedAmount.setText(convertedLabel);
         AppCompatTextView convertedAmountDataView = detailBinding.tvCommonAdvancedCheckRateDetailConvertedAmountData;
         Intrinsics.checkNotNullExpressionValue(convertedAmountDataView, "tvCommonAdvancedCheckRateDetailConvertedAmountData");
         AmountFormatter.setFormattedAmount(convertedAmountDataView, model.convertedAmount, model.convertedCurrency, R.dimen.dimen_default_text_size_smaller);
         PromotionCode promotionCode = fragment.getBinding().rateCheck.getVCommonAdvancedCheckRatePromoCode();
         PromotionCode.State promoCodeState = model.promoCodeState;
         promotionCode.setState(promoCodeState);
         // The button is put into loading only for the Success or Clear promo states. Any other
         // state turns loading off.
         if (promoCodeState instanceof PromotionCode.State.Success || promoCodeState instanceof PromotionCode.State.Clear) {
            fragment.setButtonLoading(true);
         } else {
            fragment.setButtonLoading(false);
         }
         return;
      }
      case 2: {
         CurrentRateUiModel rateModel = (CurrentRateUiModel)value;
         AdvancedCheckRateDetailBinding detailBinding = fragment.getBinding().rateCheck.getAdvancedCheckRateDetailBinding();
         TextView currentRateView = detailBinding.tvCommonAdvancedCheckRateCurrentRate;
         Intrinsics.checkNotNullExpressionValue(currentRateView, "tvCommonAdvancedCheckRateCurrentRate");
         // The rate line is shown only when the rate text is not blank, and is made invisible
         // otherwise.
         ViewUtilsKt.setVisibleOrInvisible(currentRateView, !StringUtils.isBlank(rateModel.rate));
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         String currency = rateModel.currency;
         boolean isThaiRate = rateModel.isThaiRate;
         String fromCurrency;
         // The direction is picked by isThaiRate. When true, the line reads from THB to the model
         // currency. When false, it reads from the model currency to THB. For example, isThaiRate
         // false with currency "USD" gives from "USD", to the THB label.
         if (isThaiRate) {
            fromCurrency = fragment.getString(R.string.currency_thb);
         } else {
            fromCurrency = currency;
         }

         Intrinsics.checkNotNullExpressionValue(fromCurrency, "if (isThaiRate) getStrin…rrency_thb) else currency");
         String formattedRate = com.bumptech.glide.c_2.b(rateModel.rate, isThaiRate);
         String toCurrency = currency;
         if (!isThaiRate) {
            toCurrency = fragment.getString(R.string.currency_thb);
            Intrinsics.checkNotNullExpressionValue(toCurrency, "getString(R.string.currency_thb)");
         }

         String rateText = com.google.android.gms.internal.mlkit_common.q_2.a(context, fromCurrency, formattedRate, toCurrency);
         TextView rateTextView = detailBinding.tvCommonAdvancedCheckRateCurrentRate;
         Intrinsics.checkNotNullExpressionValue(rateTextView, "tvCommonAdvancedCheckRateCurrentRate");
         ModifierUiModel.ModifierType rateType = ModifierUiModel.ModifierType.RATE;
         CheckRateModifierListener rateListener = new CheckRateModifierListener(fragment, 1);
         com.bumptech.glide.d_2.l(rateTextView, rateText, rateModel.modifiers, rateType, rateListener);
         // The timestamp comes from the navigation args' parcel, not from the rate model. The view
         // is hidden when updatedAt is null or blank, so text formatted from a missing value never
         // shows.
         String updatedAtText = fragment.getString(R.string.wallet_bill_payment_check_rate_updated_at, fragment.getNavArgs().billPaymentParcel.updatedAt);
         TextView updatedAtView = detailBinding.tvCommonAdvancedCheckRateDetailUpdatedTime;
         updatedAtView.setText(updatedAtText);
         String updatedAt = fragment.getNavArgs().billPaymentParcel.updatedAt;
         ViewUtilsKt.setVisibleOrGone(updatedAtView, updatedAt != null && !StringUtils.isBlank(updatedAt));
         return;
      }
      case 3: {
         Boolean loading = (Boolean)value;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Only a false value acts; true is ignored here. Loading is switched on elsewhere, for
         // example by the quote branch through setButtonLoading.
         if (!loading) {
            fragment.setSkeletonVisible(fragment.getBinding().rateCheck.getSlBillPaymentCheckRateBanner(), false);
            fragment.getBinding().submitButton.setLoading(false);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ConstraintLayout root = fragment.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            com.google.android.gms.internal.mlkit_common.q_2.u(context, root);
         }
         return;
      }
      default: {
         // Every code other than 0 to 3 lands here and casts the value to Throwable.
         Throwable error = (Throwable)value;
         if (error instanceof QuotationError.InsufficientBalanceError) {
            AdvanceCheckRateBinding binding = fragment.getBinding();
            String message = fragment.getString(R.string.error_wallet_transfer_insufficient_balance);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error…fer_insufficient_balance)");
            // The inline error is set even when the dialog step below is skipped by the early
            // return.
            binding.rateCheck.setPaymentInputErrors(message);
            Dialog alertDialog = fragment.getAlertDialog();
            // Keep the already visible dialog and the current loading state.
            if (alertDialog != null && alertDialog.isShowing()) {
               return;
            }

            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String header = fragment.getString(R.string.error_wallet_transfer_insufficient_balance_dialog_header);
            String detail = fragment.getString(R.string.error_wallet_transfer_insufficient_balance_dialog_detail);
            String topUp = fragment.getString(R.string.wallet_action_top_up);
            Intrinsics.checkNotNullExpressionValue(topUp, "getString(R.string.wallet_action_top_up)");
            String cancel = fragment.getString(R.string.action_cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.action_cancel)");
            // The returned dialog is stored so a repeated insufficient-balance error finds it
            // showing and does not open a second one. The top-up button runs
            // CheckRateBillPaymentAction with code 5.
            fragment.setAlertDialog(AlertDialogs.show(context, header, detail, topUp, cancel, new CheckRateBillPaymentAction(fragment, 5), null, false, 192));
         } else if (error instanceof QuotationError.TransferPerTransactionMaxLimitError) {
            // Takes the parcel from the view model. The message is filled with the c_2.z result
            // for the per-transaction maximum (called with 0 as the second argument) and the
            // parcel's currency, then the amount input is cleared.
            BillPaymentParcel parcel = fragment.getCheckRateViewModel().getBillPaymentParcel();
            AdvanceCheckRateBinding binding = fragment.getBinding();
            Object[] formatArgs = new Object[2];
            Integer defaultAmount = 0;
            formatArgs[0] = com.bumptech.glide.c_2.z(parcel.maximumAmountPerTransactionAmount, defaultAmount);
            formatArgs[1] = parcel.currency;
            String message = fragment.getString(R.string.error_wallet_bill_payment_maximum_limit, formatArgs);
            Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …                        )");
            binding.rateCheck.setEvlaLinErrors(message);
            ((InputRateAndCurrency)fragment.getBinding().rateCheck.binding.inputRateAndCurrency).setAmount("");
         } else if (error instanceof QuotationError.GetReceiveQuotationError) {
            QuotationError.GetReceiveQuotationError quotationError = (QuotationError.GetReceiveQuotationError)error;
            int messageRes = quotationError.getReadableMessageRes();
            Object[] formatArgs = new Object[1];
            QuotationErrorEntity.AmountError amountError = quotationError.amountError;
            String displayAmount;
            // When no amountError is attached, null is passed as the format argument.
            if (amountError != null) {
               displayAmount = amountError.getDisplayAmount();
            } else {
               displayAmount = null;
            }

            formatArgs[0] = displayAmount;
            String message = fragment.getString(messageRes, formatArgs);
            Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …                        )");
            // The error flag decides where the same message goes: under the receive-side field
            // when it is set, under the payment input otherwise.
            if (quotationError.isReceiveAmountError) {
               fragment.getBinding().rateCheck.setEvlaLinErrors(message);
            } else {
               fragment.getBinding().rateCheck.setPaymentInputErrors(message);
            }

            ((InputRateAndCurrency)fragment.getBinding().rateCheck.binding.inputRateAndCurrency).setAmount("");
         } else {
            // Any other error gets a generic message built by e_2.p from the context and the
            // error, and the amount input is cleared.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            extension.ErrorMessagesKt.showErrorMessage(fragment, com.bumptech.glide.e_2.p(context, error));
            ((InputRateAndCurrency)fragment.getBinding().rateCheck.binding.inputRateAndCurrency).setAmount("");
         }

         // Reached by every error path except the one that returns early while a dialog is
         // showing. It ends button loading, submit loading and the banner skeleton.
         fragment.setButtonLoading(false);
         fragment.getBinding().submitButton.setLoading(false);
         fragment.setSkeletonVisible(fragment.getBinding().rateCheck.getSlBillPaymentCheckRateBanner(), false);
         return;
      }
      }
   }
}
