/*
 * Applies each value emitted by the withdraw screen's streams to that screen, with caseIndex
 * choosing how to read the value. One instance is made per stream, and all of them share the same
 * WithdrawFragment and its InputAmountListBinding. The cases fill the quick-amount list, set
 * limits and a title on the amount input, and show the chosen bank account. They also toggle the
 * submit button's enabled and loading states, navigate to payment, turn errors into messages, and
 * store the available balance as the view model's maxAmount. The emitted object is cast without a
 * type check, so each stream must be paired with the index that matches its type.
 */
package wallet.withdraw;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.entity.QuotationErrorEntity;
import com.ralremex.passenger.common.data.error.ticket.TicketError;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.wallet.data.error.quotation.WithdrawQuotationError;
import com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawFragment;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.ui.binding.ActivityNotificationBinding;
import app.ui.binding2.InputAmountListBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import app.wallet.model.WalletDashboardUiModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import quickamount.QuickAmountAdapter;
import contract.ContractDetails;
import contract.DepositRule;
import contract.Money;

public final class WithdrawResultConsumer implements Consumer {
    // Selects which observed stream this consumer handles.
    public final int caseIndex;
    public final WithdrawFragment fragment;

    public WithdrawResultConsumer(WithdrawFragment withdrawFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = withdrawFragment;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.caseIndex;
        WithdrawFragment withdrawFragment = this.fragment;
        // Cases 0 to 6 are fixed; every other index, not just 7, takes the wallet dashboard
        // branch.
        switch (index) {
            case 0:
                List it = (List) obj;
                int i3 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                QuickAmountAdapter listAdapter = withdrawFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listAdapter.getClass();
                // The currency is always THB, whatever the emitted list holds, and it is set
                // before the items are replaced.
                listAdapter.currency = "THB";
                listAdapter.setItems(it);
                return;
            case 1:
                ContractDetails contractDetails = (ContractDetails) obj;
                int i4 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                // Both the maximum and the minimum bound come from the contract's depositRule.
                DepositRule depositRule = contractDetails.depositRule;
                InputAmountTitleErrorView inputAmountTitleErrorView = ((InputAmountListBinding) withdrawFragment.getBinding()).inputAmount;
                String str = depositRule.maximum.amount;
                Money money = depositRule.minimum;
                String str2 = money.amount;
                // The minimum's currency is used for the limits and also for the title beside the
                // maximum amount.
                String str3 = money.currency;
                String string = withdrawFragment.getString(R.string.error_wallet_withdraw_maximum_amount);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…_withdraw_maximum_amount)");
                String string2 = withdrawFragment.getString(R.string.error_wallet_withdraw_minimum_amount);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error…_withdraw_minimum_amount)");
                inputAmountTitleErrorView.setLimits(str, str2, str3, string, string2);
                ((InputAmountListBinding) withdrawFragment.getBinding()).inputAmount.setTitle(withdrawFragment.getString(R.string.advance_wallet_withdraw_maximum_amount, new Object[]{com.bumptech.glide.c_2.z(depositRule.maximum.amount, 0), money.currency}));
                return;
            case 2:
                BankAccountUiModel bankAccountUiModel = (BankAccountUiModel) obj;
                int i5 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                // The bank account views live in the stateView sub-binding, and the avatar and
                // number views are made visible before they are filled.
                ActivityNotificationBinding activityNotificationBinding = ((InputAmountListBinding) withdrawFragment.getBinding()).stateView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) activityNotificationBinding.avatarView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "vInputBankAccountAvatar");
                ViewUtilsKt.showView(appCompatImageView);
                TextView textView = (TextView) activityNotificationBinding.accountNumberView;
                Intrinsics.checkNotNullExpressionValue(textView, "tvBankAccountNumber");
                ViewUtilsKt.showView(textView);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) activityNotificationBinding.avatarView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "vInputBankAccountAvatar");
                // The avatar always gets the same bank circle icon, whatever the account is.
                com.facebook.share.internal.d_2.i(appCompatImageView2, R.drawable.ic_bank_circle);
                ((TextView) activityNotificationBinding.accountNameView).setText(bankAccountUiModel.accountName);
                // This reuses the number view that was fetched above for showView.
                textView.setText(bankAccountUiModel.accountNumber);
                return;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i6 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                // Both branches pass the same boolean, so the button's enabled state simply
                // follows the emitted value.
                if ((booleanValue ? 1 : 0) != 0) {
                    ProgressButton progressButton = ((InputAmountListBinding) withdrawFragment.getBinding()).submitButton;
                    Intrinsics.checkNotNullExpressionValue(progressButton, "binding.btWalletWithdraw");
                    ViewUtilsKt.setViewEnabled(progressButton, booleanValue);
                } else {
                    ProgressButton progressButton2 = ((InputAmountListBinding) withdrawFragment.getBinding()).submitButton;
                    Intrinsics.checkNotNullExpressionValue(progressButton2, "binding.btWalletWithdraw");
                    ViewUtilsKt.setViewEnabled(progressButton2, booleanValue);
                }
                return;
            case 4:
                WithdrawParcel withdrawParcel = (WithdrawParcel) obj;
                int i7 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                Navigator navigator = withdrawFragment.dependencyProvider;
                // navigator is a late-initialised property. If it is still null, the helper throws
                // UninitializedPropertyAccessException, so throw null is never reached.
                if (navigator != null) {
                    Intrinsics.checkNotNullExpressionValue(withdrawParcel, "it");
                    // Navigation starts from the withdrawFragment destination and carries the
                    // emitted WithdrawParcel in a WithdrawToPaymentAction.
                    NavigationHelper.navigate(navigator, new WithdrawToPaymentAction(withdrawParcel), R.id.withdrawFragment, null, 4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            case 5:
                Throwable it2 = (Throwable) obj;
                int i8 = WithdrawFragment.DEFAULT_VALUE;
                withdrawFragment.getClass();
                // Errors are tested in order: a transfer limit error first, then a quotation error
                // with its own message, then any other error.
                if (it2 instanceof TicketError.TransferMaxLimitError) {
                    ((InputAmountListBinding) withdrawFragment.getBinding()).inputAmount.setError(withdrawFragment.getString(R.string.error_wallet_withdraw_insufficient_amount));
                } else if (it2 instanceof WithdrawQuotationError.GetWithdrawQuotationError) {
                    WithdrawQuotationError.GetWithdrawQuotationError getWithdrawQuotationError = (WithdrawQuotationError.GetWithdrawQuotationError) it2;
                    // The message resource comes from the error itself; its placeholders take the
                    // amount first and the currency second.
                    int readableMessageRes = getWithdrawQuotationError.getReadableMessageRes();
                    Object[] objArr = new Object[2];
                    // amountError may be null, and so may its amount or its currency. Each missing
                    // part becomes an empty string; for example, no amountError gives the
                    // arguments ("", "").
                    QuotationErrorEntity.AmountError amountError = getWithdrawQuotationError.amountError;
                    String amount;
                    String formattedAmount;
                    if (amountError != null && (amount = amountError.getAmount()) != null) {
                        formattedAmount = com.bumptech.glide.c_2.z(amount, 2);
                    } else {
                        formattedAmount = null;
                    }
                    objArr[0] = formattedAmount == null ? "" : formattedAmount;
                    String currency = amountError != null ? amountError.getCurrency() : null;
                    objArr[1] = currency != null ? currency : "";
                    String string3 = withdrawFragment.getString(readableMessageRes, objArr);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026                        )");
                    ((InputAmountListBinding) withdrawFragment.getBinding()).inputAmount.setError(string3);
                } else {
                    Context requireContext = withdrawFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Any other error only shows a toast and leaves the amount input's error state
                    // untouched.
                    ViewFragmentUtilsKt.showToast(withdrawFragment, com.bumptech.glide.e_2.p(requireContext, it2));
                }
                return;
            case 6:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i9 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                InputAmountListBinding inputAmountListBinding = (InputAmountListBinding) withdrawFragment.getBinding();
                boolean booleanValue3 = booleanValue2;
                // true shows loading on the submit button and false clears it.
                inputAmountListBinding.submitButton.setLoading(booleanValue3);
                return;
            default:
                WalletDashboardUiModel walletDashboardUiModel = (WalletDashboardUiModel) obj;
                int i10 = WithdrawFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                // maxAmount is written on the view model reached through selfReference.
                WithdrawViewModel withdrawViewModel = withdrawFragment.getWithdrawViewModel().selfReference;
                String str4 = walletDashboardUiModel.availableAmount;
                withdrawViewModel.getClass();
                // A null availableAmount throws here, before maxAmount or the title change.
                Intrinsics.checkNotNullParameter(str4, "availableAmount");
                // maxAmount stores the raw available amount string, while the title shows the
                // formatted one.
                withdrawViewModel.maxAmount = str4;
                ((InputAmountListBinding) withdrawFragment.getBinding()).titleText.setText(walletDashboardUiModel.getFormattedAvailableAmount());
                return;
        }
    }
}
