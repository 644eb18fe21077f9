/*
 * Receives values for a TransferReceiptFragment and routes them by page. Page 0 renders a
 * TransferReceiptData into the receipt binding, page 1 toggles loading, and any other page shows a
 * Throwable as an error. Rendering reads the refund flag from the fragment's
 * TransferReceiptFragmentArgs. For refunded or reversed transfers it first rebuilds the data from
 * its checked fields. It then fills in the status, avatars, names, reference, amounts, short
 * transaction id and rate details. The invoice view is enabled only when the tax amount is
 * positive.
 */
package app.wallet.receipt2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding2.TransferDetailBinding;
import app.ui.binding2.TransferRateDetailBinding;
import app.ui.binding2.TransferReceiptBinding;
import app.ui.binding2.TransferReceiptContentBinding;

import callbacks.ValueConsumer;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.wallet.ui.reciept.transfer.TransferReceiptFragment;
import com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus;


import formatting.AmountFormatter;

import app.ui.input.ViewFragmentUtilsKt;

import model.TransferReceiptData;

import text.UserDataStore;

import app.ui2.ViewUtilsKt;

import java.util.Locale;

public final class TransferReceiptConsumer implements ValueConsumer {
   /**
    * Fixed when the consumer is created. It decides how accept treats its argument: 0 for receipt
    * data, 1 for a Boolean loading flag, anything else for a Throwable.
    */
   public final int page;
   /**
    * The fragment that every branch updates.
    */
   public final TransferReceiptFragment value;

   public TransferReceiptConsumer(TransferReceiptFragment fragment, int page) {
      this.page = page;
      this.value = fragment;
   }

   @Override
   public final void accept(Object parameter) {
      int page = this.page;
      TransferReceiptFragment this_ = this.value;
      switch (page) {
         case 0: {
            TransferReceiptData transferReceiptData = (TransferReceiptData) parameter;
            int defaultArg = TransferReceiptFragment.DEFAULT_ARG;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
            // The result of getViewModel is cast to TransferReceiptFragmentArgs wherever it is
            // read. lazyOf only wraps a value already computed, so nothing is deferred here.
            kotlin.Lazy viewModel = kotlin.LazyKt.lazyOf(this_.getViewModel());
            // In the refund or reverse case, every field is null-checked and throws if null. The
            // rest of the method then uses a new TransferReceiptData built from those checked
            // fields.
            if (((TransferReceiptFragmentArgs) viewModel.getValue()).isRefunded || transferReceiptData.status == TransactionStatus.REVERSED) {
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transferReceiptData, "it");
               String id = transferReceiptData.id;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
               String createdDate = transferReceiptData.createdDate;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdDate, "createdDate");
               TransactionStatus status = transferReceiptData.status;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
               String receiverName = transferReceiptData.receiverName;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiverName, "receiverName");
               String receiverAccount = transferReceiptData.receiverAccount;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiverAccount, "receiverAccount");
               String receiveAmount = transferReceiptData.receiveAmount;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
               String receiveCurrency = transferReceiptData.receiveCurrency;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveCurrency, "receiveCurrency");
               String bankName = transferReceiptData.bankName;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankName, "bankName");
               String sendAmount = transferReceiptData.sendAmount;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
               String sendCurrency = transferReceiptData.sendCurrency;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendCurrency, "sendCurrency");
               String totalAmount = transferReceiptData.totalAmount;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
               String totalCurrency = transferReceiptData.totalCurrency;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalCurrency, "totalCurrency");
               String rate = transferReceiptData.rate;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rate, "rate");
               String feeAmount = transferReceiptData.feeAmount;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feeAmount, "feeAmount");
               String feeCurrency = transferReceiptData.feeCurrency;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feeCurrency, "feeCurrency");
               String taxAmount = transferReceiptData.taxAmount;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
               String taxCurrency = transferReceiptData.taxCurrency;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxCurrency, "taxCurrency");
               String taxRate = transferReceiptData.taxRate;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxRate, "taxRate");
               String sendRate = transferReceiptData.sendRate;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendRate, "sendRate");
               transferReceiptData = new TransferReceiptData(id, createdDate, status, receiverName, receiverAccount, receiveAmount, receiveCurrency, bankName, sendAmount, sendCurrency, totalAmount, totalCurrency, rate, feeAmount, feeCurrency, taxAmount, taxCurrency, taxRate, sendRate);
            }
            // All receipt views below come from this content binding. The invoice view is the
            // exception and comes from the outer binding.
            TransferReceiptContentBinding content = ((TransferReceiptBinding) this_.getBinding()).content;
            AppCompatImageView waterMarkImage = content.waterMarkImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(waterMarkImage, "ivTransferReceiptWaterMark");
            ViewUtilsKt.showView(waterMarkImage);
            TransactionStatus status = transferReceiptData.status;
            // The status label and colour are set from the data's own status first. The refund
            // branch below overwrites them.
            String statusLabel = com.bumptech.glide.c_2.d(status.getStatusKey());
            TextView statusText = content.statusText;
            statusText.setText(statusLabel);
            View statusColorView = content.statusColorView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusColorView, "vStatusColor");
            AmountFormatter.applyColor(status.getBackgroundColor(), statusColorView);
            // The refund flag is read again here, so the branch below uses the same condition as
            // the rebuild above.
            boolean isRefunded = ((TransferReceiptFragmentArgs) viewModel.getValue()).isRefunded;
            TextView senderLabelText = content.senderLabelText;
            TextView senderNameText = content.senderNameText;
            UserAvatarWithCountryFlagView receiverAvatarView = content.receiverAvatarView;
            UserAvatarWithCountryFlagView senderAvatarView = content.senderAvatarView;
            TextView referenceCodeText = content.referenceCodeText;
            TextView senderReferenceCodeText = content.senderReferenceCodeText;
            String receiverAccount = transferReceiptData.receiverAccount;
            String receiverName = transferReceiptData.receiverName;
            // In the normal layout, the receiver's name and account go into senderNameText and
            // referenceCodeText, and the wallet text goes into the label. The sender reference
            // view is hidden.
            if (!isRefunded && status != TransactionStatus.REVERSED) {
               com.facebook.share.internal.d_2.j(senderAvatarView.getIvUserAvatar(), R.drawable.ic_my_wallet);
               com.facebook.share.internal.d_2.i(receiverAvatarView.getIvUserAvatar(), R.drawable.ic_bill_payment);
               senderLabelText.setText(this_.getText(R.string.wallet_make_payment_you_dee_wallet));
               referenceCodeText.setText(receiverAccount);
               senderNameText.setText(receiverName);
               ViewUtilsKt.showView(referenceCodeText);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(senderReferenceCodeText, "tvTransferReceiptSenderReferenceCode");
               ViewUtilsKt.hideView(senderReferenceCodeText);
            } else {
               // Refunded or reversed transfers are shown as money returned to the wallet
               TransactionStatus reversed = TransactionStatus.REVERSED;
               // The label and colour are forced to REVERSED even when the status differs. For
               // example, a refunded argument with some other status still shows the reversed
               // label and colour.
               statusText.setText(com.bumptech.glide.c_2.d(reversed.getStatusKey()));
               AmountFormatter.applyColor(reversed.getBackgroundColor(), statusColorView);
               com.facebook.share.internal.d_2.j(senderAvatarView.getIvUserAvatar(), R.drawable.ic_refunded);
               com.facebook.share.internal.d_2.i(receiverAvatarView.getIvUserAvatar(), R.drawable.ic_my_wallet);
               // The texts are swapped compared with the normal layout: the wallet text becomes
               // the name, the receiver name becomes the label, and the account moves to the
               // sender reference view, which is shown while the other reference view is hidden.
               senderNameText.setText(this_.getText(R.string.wallet_make_payment_you_dee_wallet));
               senderLabelText.setText(receiverName);
               senderReferenceCodeText.setText(receiverAccount);
               ViewUtilsKt.showView(senderReferenceCodeText);
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(referenceCodeText, "tvTransferReceiptReferenceCode");
               ViewUtilsKt.hideView(referenceCodeText);
            }
            AppCompatTextView amountText = content.amountText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amountText, "tvTransferReceiptAmount");
            // The main amount uses the receive amount and currency. The recipient amount uses the
            // total. Both use the default input text size.
            AmountFormatter.formatAmount(amountText, transferReceiptData.receiveAmount, transferReceiptData.receiveCurrency, R.dimen.dimen_default_input_text_size);
            AppCompatTextView recipientAmountText = content.recipientAmountText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recipientAmountText, "tvTransferReceiptRecipientAmount");
            AmountFormatter.formatAmount(recipientAmountText, transferReceiptData.totalAmount, transferReceiptData.totalCurrency, R.dimen.dimen_default_input_text_size);
            TransferDetailBinding detailBinding = content.detailBinding;
            detailBinding.paymentTypeText.setText(this_.getString(R.string.wallet_service_mode));
            // The short id is upper-cased with Locale.US, so the result does not depend on the
            // device's language rules. For example, "c3d4e5f6" becomes "C3D4E5F6".
            String shortId = UserDataStore.takeLast(8, transferReceiptData.id);
            Locale locale = Locale.US;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "US");
            String upperId = shortId.toUpperCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperId, "this as java.lang.String).toUpperCase(locale)");
            detailBinding.transactionIdText.setText(upperId);
            detailBinding.dateText.setText(transferReceiptData.createdDate);
            TransferRateDetailBinding rateDetailBinding = content.rateDetailBinding;
            ((TextView) rateDetailBinding.rateTitleText).setText(transferReceiptData.rateTitle);
            String taxAmount = transferReceiptData.taxAmount;
            // A tax amount that parses to 0.0 or less leaves the invoice view disabled. Only a
            // positive tax enables it.
            boolean hasTax = ViewFragmentUtilsKt.parseAmount(taxAmount) > 0.0;
            AppCompatTextView invoiceText = ((TransferReceiptBinding) this_.getBinding()).invoiceText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(invoiceText, "binding.tvTransactionReceiptInvoice");
            ViewUtilsKt.setViewEnabled(invoiceText, hasTax);
            TextView feeText = (TextView) rateDetailBinding.feeText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(feeText, "tvRateDetailFee");
            // The fee, tax and converted amount all use the smaller text size.
            AmountFormatter.formatAmount(feeText, transferReceiptData.feeAmount, transferReceiptData.feeCurrency, R.dimen.dimen_default_text_size_smaller);
            TextView taxText = (TextView) rateDetailBinding.taxText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taxText, "tvRateDetailTax");
            AmountFormatter.formatAmount(taxText, taxAmount, transferReceiptData.taxCurrency, R.dimen.dimen_default_text_size_smaller);
            TextView convertedAmountText = rateDetailBinding.convertedAmountText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(convertedAmountText, "tvRateDetailConvertedAmount");
            AmountFormatter.formatAmount(convertedAmountText, transferReceiptData.sendAmount, transferReceiptData.sendCurrency, R.dimen.dimen_default_text_size_smaller);
            return;
         }
         case 1: {
            // The Boolean is unboxed here, so a null value throws a NullPointerException before
            // setLoading is called.
            boolean booleanValue = (Boolean) parameter;
            int defaultArg = TransferReceiptFragment.DEFAULT_ARG;
            this_.setLoading(booleanValue);
            return;
         }
         default: {
            Throwable it = (Throwable) parameter;
            int defaultArg = TransferReceiptFragment.DEFAULT_ARG;
            // Any page other than 0 or 1 treats the argument as a Throwable and hands it to
            // showError.
            this_.showError(it);
            return;
         }
      }
   }
}
