/*
 * Routes the values of the top-up receipt fragment's reactive streams back into the fragment. A
 * single Consumer class is used, and the int type chosen at construction decides how each emitted
 * value is cast and handled. Type 0 fills the receipt views from a TopUpReceiptUiModel, 1
 * navigates to a deeplink string, 2 passes on a loading flag, and any other type shows an error
 * toast for a Throwable. The caller must pair each type with a stream of the matching value type,
 * because accept casts without checking and a mismatch throws ClassCastException.
 */
package app.wallet.receipt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.wallet.ui.reciept.topup.TopUpReceiptFragment;
import com.ralremex.passenger.wallet.ui.reciept.uimodel.TransactionStatus;

import java.util.Locale;

import app.navigation.actions.Navigator;
import app.ui.input.ViewFragmentUtilsKt;
import app.util.Utils;
import binding.ReceiptLayoutBinding;
import binding.TopUpReceiptBinding;
import app.ui.binding2.TransferDetailBinding;
import text.UserDataStore;
import formatting.AmountFormatter;
import kotlin.UninitializedPropertyAccessException;
import uimodel.TopUpReceiptUiModel;
import io.reactivex.rxjava3.functions.Consumer;

public final class TopUpReceiptConsumer implements Consumer {
    public final TopUpReceiptFragment fragment;
    // Selects which fragment callback this consumer serves.
    public final int type;

    @Override
    public final void accept(Object obj) {
        switch(this.type) {
            case 0:
                invoke((TopUpReceiptUiModel) obj);
                break;
            case 1:
                navigateToDeeplink((String) obj);
                break;
            case 2:
                invoke(((Boolean) obj).booleanValue());
                break;
            default:
                invoke((Throwable) obj);
                break;
        }
    }

    public TopUpReceiptConsumer(TopUpReceiptFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Writes into two instances of the same detail layout. In the first instance the view names
     * don't match their content: the Fee view holds the payment-type text, the Tax view holds the
     * transaction id suffix, and the Amount view holds the description. The second instance uses
     * the names literally, at a smaller text size than the two top amounts.
     */
    private final void invoke(TopUpReceiptUiModel model) {
        ReceiptLayoutBinding eKycProfileBinding = this.fragment.getBinding().lReceipt;
        AppCompatTextView tvTopUpAmount = eKycProfileBinding.tvTopUpAmount;
        AmountFormatter.setAmount(tvTopUpAmount, model.topUpAmount, model.topUpAmountUnit, R.dimen.dimen_default_input_text_size);
        AppCompatTextView tvTopUpWalletAmount = eKycProfileBinding.tvTopUpWalletAmount;
        AmountFormatter.setAmount(tvTopUpWalletAmount, model.walletAmount, model.walletAmountUnit, R.dimen.dimen_default_input_text_size);
        TransactionStatus transactionStatus = model.status;
        eKycProfileBinding.tvStatus.setText(com.bumptech.glide.c_2.d(transactionStatus.getTitle()));
        View vStatusColor = eKycProfileBinding.vStatusColor;
        AmountFormatter.applyColor(transactionStatus.getColor(), vStatusColor);
        TransferDetailBinding transferDetailBinding = eKycProfileBinding.lTransferTransactionDetail;
        transferDetailBinding.tvRateDetailLabel.setText(this.fragment.getString(R.string.wallet_transfer_money_transaction_payment_type));
        TextView textView = transferDetailBinding.tvRateDetailFee;
        TopUpReceiptFragment topUpReceiptFragment = this.fragment;
        String string = topUpReceiptFragment.getString(R.string.top_up_receipt);
        Object[] objArr = new Object[1];
        // Locale.ROOT keeps the upper-cased literal the same whatever the device language.
        String upperCase = "scb".toUpperCase(Locale.ROOT);
        objArr[0] = upperCase;
        textView.setText(Utils.formatAndCheck(objArr, 1, string, "format(this, *args)"));
        TextView textView2 = transferDetailBinding.tvRateDetailTax;
        // Only a suffix of the transaction id is shown: takeLast is given 8, and the result is
        // upper-cased with Locale.US.
        String lastChars = UserDataStore.takeLast(8, model.transactionId);
        Locale locale = Locale.US;
        String upperCase2 = lastChars.toUpperCase(locale);
        textView2.setText(upperCase2);
        transferDetailBinding.tvRateDetailAmount.setText(model.description);
        TransferDetailBinding rateDetailBinding = eKycProfileBinding.lTransferReceiptDetail;
        TextView tvRateDetailFee = rateDetailBinding.tvRateDetailFee;
        AmountFormatter.setAmount(tvRateDetailFee, model.fee, model.feeUnit, R.dimen.dimen_default_text_size_smaller);
        TextView tvRateDetailTax = rateDetailBinding.tvRateDetailTax;
        AmountFormatter.setAmount(tvRateDetailTax, model.tax, model.taxUnit, R.dimen.dimen_default_text_size_smaller);
        TextView tvRateDetailAmount = rateDetailBinding.tvRateDetailAmount;
        AmountFormatter.setAmount(tvRateDetailAmount, model.rateAmount, model.rateAmountUnit, R.dimen.dimen_default_text_size_smaller);
    }

    /**
     * Throws UninitializedPropertyAccessException when the fragment's navigator has not been set
     * yet, which is the same error Kotlin raises for an unset lateinit property.
     */
    private final void navigateToDeeplink(String str) {
        TopUpReceiptFragment topUpReceiptFragment = this.fragment;
        Navigator navigator = topUpReceiptFragment.navigator;
        if (navigator != null) {
            navigator.navigateTo(str);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property navigator has not been initialized");
        }
    }

    private final void invoke(boolean bool) {
        // Passes the emitted flag straight through; the fragment decides what true and false mean.
        this.fragment.setLoadingState(bool);
    }

    private final void invoke(Throwable th) {
        TopUpReceiptFragment topUpReceiptFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        Context requireContext = topUpReceiptFragment.requireContext();
        ViewFragmentUtilsKt.showToast(topUpReceiptFragment, com.bumptech.glide.e_2.p(requireContext, th));
    }
}
