/*
 * Serves as one RxJava Consumer for many top-up screen streams, with caseId choosing what the
 * received value does to the fragment or its view models. Its cases feed text into the form input
 * subject, apply deposit limits to the amount field, derive a flag from the form input, fill quick
 * amounts, enable or disable the top-up button, open login, show errors, and apply wallet
 * dashboard data. The only state kept across calls is pendingEnable, which ties a delayed enable
 * in case 4 to its later cancellation.
 */
package app.wallet.topup;

import android.content.Context;
import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.ticket.TicketError;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView;
import com.ralremex.passenger.wallet.ui.topup.TopUpFragment;
import com.ralremex.passenger.wallet.ui.topup.TopUpViewModel;

import analytics.listeners.EventLogger;
import app.callbacks.ViewAction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.ui.binding2.TopUpBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import contract.ContractDetails;
import contract.DepositRule;
import contract.Money;
import app.wallet.model.WalletDashboardUiModel;
import app.wallet.model2.TopUpFormInput;
import quickamount.QuickAmountAdapter;

import java.util.List;

import rxbinding.textview.TextViewTextChangeEvent;

public final class TopUpFragmentAction implements Consumer {
    /**
     * Values 0 to 7 pick a case; any other value falls to the default branch, which casts the
     * input to WalletDashboardUiModel.
     */
    public final int caseId;
    public final TopUpFragment fragment;
    /**
     * Last delayed enable posted by case 4, remembered so a later false can remove it before it
     * runs.
     */
    private ViewAction pendingEnable;

    public TopUpFragmentAction(TopUpFragment topUpFragment, int i) {
        this.caseId = i;
        this.fragment = topUpFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        boolean z = false;
        Integer zero = 0;
        int i = this.caseId;
        TopUpFragment topUpFragment = this.fragment;
        switch (i) {
            case 0:
                // Case 0: a text change replaces only the reason in the current form input, since
                // copy$default with mask 1 keeps the first field from the current value. Example:
                // with reason "" and text "rent", the next value carries reason "rent" and the
                // same first field.
                TextViewTextChangeEvent textViewTextChangeEvent = (TextViewTextChangeEvent) obj;
                int i3 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                TopUpViewModel topUpViewModel = topUpFragment.getTopUpViewModel().delegate;
                String charSequence = textViewTextChangeEvent.text.toString();
                topUpViewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "reason");
                BehaviorSubject mutableValue = topUpViewModel.topUpFormInput;
                Object currentValue = mutableValue.getValue();
                // The subject must already hold a value; an empty BehaviorSubject makes this check
                // throw.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentValue, "_topUpFormInput.value");
                mutableValue.onNext(TopUpFormInput.copy$default((TopUpFormInput) currentValue, null, charSequence, 1));
                return;
            case 1:
                ContractDetails contractDetails = (ContractDetails) obj;
                int i4 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                DepositRule depositRule = contractDetails.depositRule;
                InputAmountTitleErrorView inputAmountTitleErrorView = ((TopUpBinding) topUpFragment.getBinding()).amountInput;
                String str = depositRule.maximumAmount.amount;
                Money minimumAmount = depositRule.minimumAmount;
                String str2 = minimumAmount.amount;
                String str3 = minimumAmount.currency;
                String string = topUpFragment.getString(R.string.error_wallet_top_up_maximum_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error\u2026et_top_up_maximum_amount)");
                String string2 = topUpFragment.getString(R.string.error_wallet_top_up_minimum_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error\u2026et_top_up_minimum_amount)");
                // Case 1: the amount field receives the maximum, the minimum, the minimum's
                // currency and both error texts in one call, all taken from this contract's
                // deposit rule.
                inputAmountTitleErrorView.setLimits(str, str2, str3, string, string2);
                TopUpBinding topUpBinding = (TopUpBinding) topUpFragment.getBinding();
                String string3 = topUpFragment.getString(R.string.advance_wallet_top_up_maximum_amount,
                        com.bumptech.glide.c_2.z(depositRule.maximumAmount.amount, zero), minimumAmount.currency);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026                        )");
                topUpBinding.amountInput.setTitle(string3);
                return;
            case 2:
                TopUpFormInput topUpFormInput = (TopUpFormInput) obj;
                int i5 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                TopUpViewModel topUpViewModel2 = topUpFragment.getTopUpViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(topUpFormInput, "it");
                boolean hasError = ((TopUpBinding) topUpFragment.getBinding()).amountInput.getHasError();
                topUpViewModel2.getClass();
                // Case 2: the flag is true only when amount and reason are both non-empty and the
                // amount field shows no error. Example: amount "100" with reason "" gives false;
                // amount "100" with reason "fee" and no error gives true.
                boolean hasAmount = topUpFormInput.amount.length() > 0;
                if (hasAmount) {
                    if (topUpFormInput.reason.length() > 0) {
                        z = true;
                    }
                }
                // When hasAmount is false or hasError is true the ternary yields false, otherwise
                // z decides; the result is pushed onto loadingSubject.
                topUpViewModel2.loadingSubject.onNext(Boolean.valueOf((!hasAmount || hasError) ? false : z));
                topUpFragment.clearAmountDisposable();
                topUpFragment.setupAmountInput();
                return;
            case 3:
                List list = (List) obj;
                int i6 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                QuickAmountAdapter quickAmountAdapter = topUpFragment.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "listQuickAmountUiModel");
                quickAmountAdapter.getClass();
                // Case 3: the adapter's currency is set to "THB" before each list is submitted, on
                // every emission.
                quickAmountAdapter.currency = "THB";
                quickAmountAdapter.submitList(list);
                return;
            case 4:
                Boolean bool = (Boolean) obj;
                int i7 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                // Case 4: true enables the button only after 500 ms; false removes the last posted
                // enable and disables at once, so true followed by false within 500 ms leaves the
                // button disabled.
                if (booleanValue) {
                    View view = ((TopUpBinding) topUpFragment.getBinding()).btWalletTopUp;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.btWalletTopUp");
                    pendingEnable = new ViewAction(2, view, booleanValue);
                    view.postDelayed(pendingEnable, 500L);
                    return;
                }
                ProgressButton progressButton = ((TopUpBinding) topUpFragment.getBinding()).btWalletTopUp;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressButton, "binding.btWalletTopUp");
                progressButton.removeCallbacks(pendingEnable);
                ViewUtilsKt.setViewEnabled(progressButton, booleanValue);
                return;
            case 5:
                Boolean bool2 = (Boolean) obj;
                int i8 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                ProgressButton progressButton2 = ((TopUpBinding) topUpFragment.getBinding()).btWalletTopUp;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Case 5: while the value is true the button shows loading and is disabled; false
                // stops loading and enables it.
                progressButton2.setLoading(bool2.booleanValue());
                ProgressButton progressButton3 = ((TopUpBinding) topUpFragment.getBinding()).btWalletTopUp;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressButton3, "binding.btWalletTopUp");
                ViewUtilsKt.setViewEnabled(progressButton3, !bool2.booleanValue());
                return;
            case 6:
                int i9 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                // Case 6: both appNavigator and topUpLauncher must be initialised; either one
                // unset throws UninitializedPropertyAccessException before login is launched.
                if (topUpFragment.appNavigator == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                    throw null;
                }
                androidx.activity.result.ActivityResultLauncher loginResult = topUpFragment.topUpLauncher;
                if (loginResult == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginResult");
                    throw null;
                }
                Context requireContext = topUpFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                topUpFragment.appNavigator.launchLogin(loginResult, requireContext);
                return;
            case 7:
                Throwable th = (Throwable) obj;
                int i10 = TopUpFragment.DEFAULT_VALUE;
                // Case 7: a TopUpMaxLimitError becomes an inline error on the amount field using
                // the dashboard's maxTotalAmount and currency; any other Throwable is shown as a
                // toast instead.
                if (th instanceof TicketError.TopUpMaxLimitError) {
                    WalletDashboardUiModel walletDashboardUiModel = topUpFragment.getTopUpViewModel().walletDashboard;
                    // This view model's walletDashboard must be set before a max-limit error
                    // arrives, or this branch throws.
                    if (walletDashboardUiModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("walletDashboardUiModel");
                        throw null;
                    }
                    TopUpBinding topUpBinding2 = (TopUpBinding) topUpFragment.getBinding();
                    String string4 = topUpFragment.getString(R.string.error_wallet_top_up_maximum_limit,
                            com.bumptech.glide.c_2.z(walletDashboardUiModel.maxTotalAmount, zero), walletDashboardUiModel.currency);
                    topUpBinding2.amountInput.setError(string4);
                    return;
                }
                Context requireContext2 = topUpFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                ViewFragmentUtilsKt.showToast(topUpFragment, com.bumptech.glide.e_2.p(requireContext2, th));
                return;
            default:
                // Default case: shows the available balance, stores the dashboard on the delegate
                // view model, then applies the navigation amount if one was passed.
                WalletDashboardUiModel walletDashboardUiModel2 = (WalletDashboardUiModel) obj;
                int i11 = TopUpFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                ((TopUpBinding) topUpFragment.getBinding()).balanceText.setText(walletDashboardUiModel2.getFormattedAvailableAmount());
                TopUpViewModel topUpViewModel3 = topUpFragment.getTopUpViewModel().delegate;
                topUpViewModel3.getClass();
                topUpViewModel3.walletDashboard = walletDashboardUiModel2;
                String str4 = ((TopUpFragmentArgs) topUpFragment.navArgs.getValue()).amount;
                // A null amount argument leaves both the amount field and the delegate's amount
                // untouched.
                if (str4 != null) {
                    String formattedAmount = com.bumptech.glide.c_2.A(str4);
                    ((TopUpBinding) topUpFragment.getBinding()).amountInput.setAmount(formattedAmount);
                    // The same formatted string goes to the field and to applyTopUpAmount, so the
                    // view and the view model start from one value.
                    topUpFragment.getTopUpViewModel().delegate.applyTopUpAmount(formattedAmount);
                    return;
                }
                return;
        }
    }
}
