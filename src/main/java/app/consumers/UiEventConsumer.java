/*
 * Routes each value from a reactive stream to one of sixteen branches chosen by the type code
 * given at construction, acting on the stored target. Most branches ignore the value and push TRUE
 * into a view model's loading subject. The others toggle a loading dialog, feed text or MRZ
 * validity into a view model, recreate the activity, handle a camera permission result, or submit
 * a list to an adapter. The target's class must match the code, because each branch casts it
 * without checking.
 */
package app.consumers;

import androidx.fragment.app.Fragment;

import app.navigation.actions.NavigationHelper;
import app.payout4.CountryAdapter;
import app.ui.input.ViewFragmentUtilsKt;

import rxbinding.textview.TextViewTextChangeEvent;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionFragment;
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionViewModel;
import com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationFragment;
import com.ralremex.passenger.ui.signup.ekyc.mrz.PassportMrzInformationViewModel;
import com.ralremex.passenger.ui.signup.introduction.IntroductionFragment;
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestFragment;
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountViewModel;
import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.checkrate.CheckRateBillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel;
import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryViewModel;
import com.ralremex.passenger.wallet.ui.topup.TopUpViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.WithdrawViewModel;
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationViewModel;

import java.util.List;

import com.tbruyelle.rxpermissions3.Permission;

import rxfunctions.ValueConsumer;

public final class UiEventConsumer implements ValueConsumer {
    public final int type;
    /**
     * Held as Object, and each branch in accept casts it to the class that branch expects, so a
     * mismatched code and target throws ClassCastException on the first value.
     */
    public final Object target;

    public UiEventConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // rxfunctions.ValueConsumer
    public final void accept(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0: {
                ScanPassportInstructionFragment fragment = (ScanPassportInstructionFragment) target;
                Boolean isLoading = (Boolean) obj;
                // The dialog config is read from the fragment's deferred instance on each value,
                // and the emitted Boolean is passed through as the toggle state.
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, isLoading, (LoadingProgressDialogFragment.DialogConfig) fragment.getDeferredInstance().getValue());
                return;
            }
            case 1: {
                ScanPassportInstructionViewModel model = (ScanPassportInstructionViewModel) target;
                // The incoming value is not inspected, so any emission sets loading to TRUE.
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            case 2: {
                PassportMrzInformationFragment fragment = (PassportMrzInformationFragment) target;
                TextViewTextChangeEvent event = (TextViewTextChangeEvent) obj;
                // RxBinding's text-change event carries the whole current text, so the view model
                // receives the full field contents as a String on every change event.
                fragment.getViewModel().updateDocumentNumber(event.text.toString());
                return;
            }
            case 3: {
                PassportMrzInformationViewModel model = (PassportMrzInformationViewModel) target;
                ScanAlroLioParcel parcel = (ScanAlroLioParcel) obj;
                // Whatever the parcel's MRZ info reports as its validity is pushed into the
                // enable-next-button subject, so an invalid MRZ pushes false.
                Boolean isValid = parcel.getMrzInfo().isValid();
                model.getEnableNextButtonSubject().onNext(isValid);
                return;
            }
            case 4: {
                Fragment fragment = (IntroductionFragment) target;
                // Recreating the host activity rebuilds its fragments, including this one; the
                // emitted value is ignored.
                fragment.requireActivity().recreate();
                return;
            }
            case 5: {
                CameraPermissionRequestFragment fragment = (CameraPermissionRequestFragment) target;
                Permission permission = (Permission) obj;
                // A denied permission shows the denial message as a toast first and only then
                // navigates back, so the message is raised before the screen leaves.
                if (permission.granted) {
                    fragment.onPermissionGranted();
                } else {
                    String message = fragment.getString(R.string.error_camera_permission_request_denied);
                    ViewFragmentUtilsKt.showToast(fragment, message);
                    NavigationHelper documentNavigator = fragment.documentNavigator;
                    documentNavigator.navigateBack();
                }
                return;
            }
            case 6: {
                TransactionReceiptViewModel model = (TransactionReceiptViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            case 7: {
                BankAccountViewModel model = (BankAccountViewModel) target;
                // This view model names its loading subject loadingState instead of _loading, but
                // the effect matches the other loading branches.
                model.loadingState.onNext(Boolean.TRUE);
                return;
            }
            case 8: {
                BankAccountManagementViewModel model = (BankAccountManagementViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            case 9: {
                CheckRateBillPaymentViewModel model = (CheckRateBillPaymentViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            case 10: {
                TransferPaymentViewModel model = (TransferPaymentViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            // The value must be a List, and it is passed to the adapter's submitList unchanged.
            case 11:
                ((CountryAdapter) target).submitList((List) obj);
                return;
            case 12: {
                SelectBillerCountryViewModel model = (SelectBillerCountryViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            case 13: {
                TopUpViewModel model = (TopUpViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            case 14: {
                WithdrawViewModel model = (WithdrawViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
            // Every code outside 0 to 14, including negative ones, lands here and treats the
            // target as a WithdrawConfirmationViewModel.
            default: {
                WithdrawConfirmationViewModel model = (WithdrawConfirmationViewModel) target;
                model._loading.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
