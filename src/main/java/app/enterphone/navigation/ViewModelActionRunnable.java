/*
 * Runs one of thirty small UI-state actions as an RxJava Action, choosing the branch by index and
 * casting target to the view model or fragment that branch expects. Most branches push a Boolean
 * into a subject on the receiver, marking that loading, submitting or a similar phase has started
 * or ended. A few branches instead update views, resolve a theme attribute or recompute whether a
 * form can be submitted. index and target are fixed in the constructor and must agree, because a
 * target of another type fails the cast when run is called.
 */
package app.enterphone.navigation;

import android.util.TypedValue;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel;
import com.ralremex.passenger.ui.common.pin.PinFragment;
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel;
import com.ralremex.passenger.ui.main.more.setting.SettingViewModel;
import com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel;
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel;
import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel;
import com.ralremex.passenger.ui.profilereview.ProfileReviewInformationViewModel;
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel;
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel;
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel;
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel;
import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment;
import com.ralremex.passenger.wallet.ui.topup.TopUpViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel;

import io.reactivex.rxjava3.functions.Action;

import app.recipient.ui.RecipientFormViewModel;

import app.binding.PinFragmentBinding;

import app.wallet.model2.WithdrawFormInput;

public final class ViewModelActionRunnable implements Action {
    /**
     * Chooses the branch in run. Values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Receiver of the action. Its runtime type must match the class cast in the branch that index
     * selects.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing is checked until run.
     */
    public ViewModelActionRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch casts first and then calls checkNotNullParameter. A null target therefore
        // passes the cast and fails at that check.
        int arg = this.index;
        Object receiver = this.target;
        switch (arg) {
            // Signals the start of a request. Loading is set to true before the error flag is
            // cleared, so observers of both already see loading on when the error goes away.
            case 0:
                EnterPhoneViewModel enterPhoneViewModel = (EnterPhoneViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterPhoneViewModel, "this$0");
                enterPhoneViewModel.loadingSubject.onNext(Boolean.TRUE);
                enterPhoneViewModel.errorSubject.onNext(Boolean.FALSE);
                return;
            case 1:
                // Sets the welcome-back text first, then moves the view flipper to its next child,
                // so the text is in place before the flip.
                PinFragment pinFragment = (PinFragment) receiver;
                int defaultFlag = PinFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                ((PinFragmentBinding) pinFragment.getBinding()).successLayout.messageText.setText(pinFragment.getString(R.string.pin_success_welcome_back));
                ((PinFragmentBinding) pinFragment.getBinding()).viewFlipper.showNext();
                return;
            case 2:
                ArchivedTransactionViewModel archivedTransactionViewModel = (ArchivedTransactionViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archivedTransactionViewModel, "this$0");
                archivedTransactionViewModel.selectionState.onNext(Boolean.FALSE);
                return;
            // Along with cases 0, 6 and 16, one of the branches that publish true.
            case 3:
                SettingViewModel settingViewModel = (SettingViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingViewModel, "this$0");
                settingViewModel.stateSubject.onNext(Boolean.TRUE);
                return;
            case 4:
                RecipientFormViewModel recipientFormViewModel = (RecipientFormViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientFormViewModel, "this$0");
                recipientFormViewModel.isSubmittingSubject.onNext(Boolean.FALSE);
                return;
            case 5:
                RecipientListViewModel recipientListViewModel = (RecipientListViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientListViewModel, "this$0");
                recipientListViewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            case 6:
                ObbeRexViewModel obbeRexViewModel = (ObbeRexViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obbeRexViewModel, "this$0");
                obbeRexViewModel.saveSubject.onNext(Boolean.TRUE);
                return;
            case 7:
                SelectRecipientViewModel selectRecipientViewModel = (SelectRecipientViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectRecipientViewModel, "this$0");
                selectRecipientViewModel.loading.onNext(Boolean.FALSE);
                return;
            case 8:
                SendMoneyViewModel sendMoneyViewModel = (SendMoneyViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendMoneyViewModel, "this$0");
                sendMoneyViewModel.recipient.onNext(Boolean.FALSE);
                return;
            case 9:
                PaymentOptionViewModel paymentOptionViewModel = (PaymentOptionViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentOptionViewModel, "this$0");
                paymentOptionViewModel.state.onNext(Boolean.FALSE);
                return;
            case 10:
                NotificationListViewModel notificationListViewModel = (NotificationListViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationListViewModel, "this$0");
                notificationListViewModel.emptyState.onNext(Boolean.FALSE);
                return;
            case 11:
                SelectPayoutMethodViewModel selectPayoutMethodViewModel = (SelectPayoutMethodViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectPayoutMethodViewModel, "this$0");
                selectPayoutMethodViewModel.loading.onNext(Boolean.FALSE);
                return;
            case 12:
                ProfileReviewInformationViewModel profileReviewInformationViewModel = (ProfileReviewInformationViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileReviewInformationViewModel, "this$0");
                profileReviewInformationViewModel.validationSubject.onNext(Boolean.FALSE);
                return;
            case 13:
                AttachSelfieViewModel attachSelfieViewModel = (AttachSelfieViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachSelfieViewModel, "this$0");
                attachSelfieViewModel.loading.onNext(Boolean.FALSE);
                return;
            case 14:
                ScanPassportInstructionViewModel scanPassportInstructionViewModel = (ScanPassportInstructionViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanPassportInstructionViewModel, "this$0");
                scanPassportInstructionViewModel.loadingSubject.onNext(Boolean.FALSE);
                return;
            case 15:
                ScanPassportProfileInformationViewModel scanPassportProfileInformationViewModel = (ScanPassportProfileInformationViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanPassportProfileInformationViewModel, "this$0");
                scanPassportProfileInformationViewModel.uploadStateSubject.onNext(Boolean.FALSE);
                return;
            // Publishes true through accept rather than onNext.
            case 16:
                EKycProfileFormViewModel eKycProfileFormViewModel = (EKycProfileFormViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycProfileFormViewModel, "this$0");
                eKycProfileFormViewModel.enableNextButton.accept(Boolean.TRUE);
                return;
            // Publishes the inverse of hasInvalidMandatoryFields. When that returns true, FALSE
            // goes to isFormValid(); when it returns false, TRUE goes out.
            case 17:
                RegistrationFormViewModel registrationFormViewModel = (RegistrationFormViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                registrationFormViewModel.isFormValid().onNext(Boolean.valueOf(!registrationFormViewModel.hasInvalidMandatoryFields()));
                return;
            case 18:
                TransactionReceiptViewModel transactionReceiptViewModel = (TransactionReceiptViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionReceiptViewModel, "this$0");
                transactionReceiptViewModel.loadingState.onNext(Boolean.FALSE);
                return;
            case 19:
                BankAccountViewModel bankAccountViewModel = (BankAccountViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankAccountViewModel, "this$0");
                bankAccountViewModel.messageEvents.onNext(Boolean.FALSE);
                return;
            case 20:
                BankAccountManagementViewModel bankAccountManagementViewModel = (BankAccountManagementViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankAccountManagementViewModel, "this$0");
                bankAccountManagementViewModel.errorSubject.onNext(Boolean.FALSE);
                return;
            case 21:
                BillPaymentViewModel billPaymentViewModel = (BillPaymentViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billPaymentViewModel, "this$0");
                billPaymentViewModel.formSubmittableSubject.onNext(Boolean.FALSE);
                return;
            case 22:
                CheckRateBillPaymentViewModel checkRateBillPaymentViewModel = (CheckRateBillPaymentViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkRateBillPaymentViewModel, "this$0");
                checkRateBillPaymentViewModel.loadingSubject.onNext(Boolean.FALSE);
                return;
            case 23:
                TransferPaymentViewModel transferPaymentViewModel = (TransferPaymentViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferPaymentViewModel, "this$0");
                transferPaymentViewModel.rateSubject.onNext(Boolean.FALSE);
                return;
            // Clears two subjects with the same Boolean.FALSE, state first and loading second, so
            // observers of loadingSubject see the state already reset.
            case 24:
                TransactionViewModel transactionViewModel = (TransactionViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewModel, "this$0");
                Boolean falseValue = Boolean.FALSE;
                transactionViewModel.stateSubject.onNext(falseValue);
                transactionViewModel.loadingSubject.onNext(falseValue);
                return;
            case 25:
                SelectBillerCountryViewModel selectBillerCountryViewModel = (SelectBillerCountryViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectBillerCountryViewModel, "this$0");
                selectBillerCountryViewModel.searchSubject.onNext(Boolean.FALSE);
                return;
            case 26:
                BaseReceiptFragment baseReceiptFragment = (BaseReceiptFragment) receiver;
                int defaultValue = BaseReceiptFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseReceiptFragment, "this$0");
                // Resolves the theme attribute into a fresh TypedValue, and passing true makes
                // resolveAttribute follow references to the final value. requireContext throws if
                // the fragment is not attached.
                TypedValue typedValue = new TypedValue();
                // android.R.attr.selectableItemBackground
                baseReceiptFragment.requireContext().getTheme().resolveAttribute(16843534, typedValue, true);
                return;
            case 27:
                TopUpViewModel topUpViewModel = (TopUpViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUpViewModel, "this$0");
                topUpViewModel.resultSubject.onNext(Boolean.FALSE);
                return;
            // Resets the fee state, then recomputes canSubmit from the current form input.
            case 28:
                WithdrawViewModel withdrawViewModel = (WithdrawViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawViewModel, "this$0");
                withdrawViewModel.feeState.onNext(Boolean.FALSE);
                // The current form value must be non-null. checkNotNullExpressionValue throws
                // otherwise, before canSubmit is touched.
                Object formInputValue = withdrawViewModel.withdrawFormInput.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formInputValue, "_withdrawFormInput.value");
                WithdrawFormInput withdrawFormInput = (WithdrawFormInput) formInputValue;
                // Worked cases for the check below: amount "50" with a bank account whose
                // accountNumber is "12" gives true. An empty amount gives false without reading
                // the account. A null bankAccount, or a null or empty accountNumber, gives false,
                // and the short-circuit order keeps null fields from being dereferenced. amount
                // itself is read without a null check.
                BankAccountUiModel bankAccountUiModel;
                String accountNumber;
                // Submittable once an amount is entered and a bank account with an account number is chosen
                withdrawViewModel.canSubmit.onNext(Boolean.valueOf(withdrawFormInput.amount.length() > 0 && (bankAccountUiModel = withdrawFormInput.bankAccount) != null && (accountNumber = bankAccountUiModel.accountNumber) != null && accountNumber.length() > 0));
                return;
            // Reached by every index outside 0 to 28, so any such index casts the target to
            // WithdrawConfirmationViewModel.
            default:
                WithdrawConfirmationViewModel withdrawConfirmationViewModel = (WithdrawConfirmationViewModel) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawConfirmationViewModel, "this$0");
                withdrawConfirmationViewModel.state.onNext(Boolean.FALSE);
                return;
        }
    }
}
