/*
 * Consumer that updates a bill payment view model's subjects; the constructor's id chooses the
 * branch. Id 0 receives a Disposable and sets the form to not valid but submittable. Any other id
 * takes an OutputValidationResult and merges its bank and vendor-validation data into the stored
 * form input. It then combines that input, the selected method and the validation fields into a
 * BillPaymentParcel, which it emits on resultSubject.
 */
package billpayment.ui.support;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.wallet.data.model.BillPaymentFormInput;
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel;
import com.ralremex.passenger.wallet.ui.billpayment.BillPaymentViewModel;
import com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import belmevo.OutputValidationResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quavidex.QuaviDexInputUiModel;
import quavidex.QuaviDexTextInputUiModel;

public final class BillPaymentViewModelObserver implements Consumer {

    // Selects which of the view model's observers this instance runs.
    public final int id;
    /**
     * Both branches read and write this view model's subjects.
     */
    public final BillPaymentViewModel viewModel;

    public BillPaymentViewModelObserver(BillPaymentViewModel billPaymentViewModel, int i) {
        this.id = i;
        this.viewModel = billPaymentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        BillPaymentViewModel billPaymentViewModel = this.viewModel;
        switch (i) {
            case 0: {
                // The Disposable is not used; only its arrival starts the reset below.
                Disposable disposable = (Disposable) obj;
                billPaymentViewModel.formValidSubject.onNext(Boolean.FALSE);
                billPaymentViewModel.formSubmittableSubject.onNext(Boolean.TRUE);
                return;
            }
            default: {
                OutputValidationResult outputValidationResult = (OutputValidationResult) obj;
                String str2 = outputValidationResult.bankName;
                BehaviorSubject<BillPaymentFormInput> mutableValue = billPaymentViewModel.formInputState;
                String str;
                String branchName;
                // Bank details are merged only when bankName, bankCode and branchName are all
                // present. If any of them is missing, the stored input is left unchanged.
                if (!(str2 == null || (str = outputValidationResult.bankCode) == null || (branchName = outputValidationResult.branchName) == null)) {
                    BillPaymentFormInput value = (BillPaymentFormInput) mutableValue.getValue();
                    mutableValue.onNext(BillPaymentFormInput.copy$default(value, null, null, null, str, str2, branchName, null, null, null, 935));
                }
                String str3 = outputValidationResult.type;
                String str4;
                // The vendor validation value is stored under its type and replaces any earlier
                // entry for that type. The same input object is then emitted again, so subscribers
                // see the changed map.
                if (!(str3 == null || (str4 = outputValidationResult.encodedVendorValidation) == null)) {
                    Object value2 = mutableValue.getValue();
                    BillPaymentFormInput billPaymentFormInput = (BillPaymentFormInput) value2;
                    if (billPaymentFormInput != null) {
                        billPaymentFormInput.encodedVendorValidationForm.put(str3, str4);
                    }
                    mutableValue.onNext(billPaymentFormInput);
                }
                // A selected method must be present, because contractId and the other method
                // fields below are read from it without a null check.
                QuaviDexMethodUiModel value3 = (QuaviDexMethodUiModel) billPaymentViewModel.submitSubject.getValue();
                BillPaymentFormInput value4 = (BillPaymentFormInput) mutableValue.getValue();
                String str6 = value4 != null ? value4.serviceTitle : null;
                BillPaymentFormInput value5 = (BillPaymentFormInput) mutableValue.getValue();
                String str7 = value5 != null ? value5.serviceName : null;
                QuaviDexInputUiModel value6 = (QuaviDexInputUiModel) billPaymentViewModel.validationSubject.getValue();
                List list;
                QuaviDexTextInputUiModel firstTextInput;
                String str8;
                // Uses the first text input's title, or null when the text-input list is empty.
                if (value6 != null && (list = value6.quaviDexTextInputUiModel) != null && !list.isEmpty()
                        && (firstTextInput = (QuaviDexTextInputUiModel) list.get(0)) != null) {
                    str8 = firstTextInput.title;
                } else {
                    str8 = null;
                }
                BillPaymentFormInput value7 = (BillPaymentFormInput) mutableValue.getValue();
                // Both maps are read from the latest input, which already holds any changes made
                // above.
                Map map3 = value7 != null ? value7.inputFromDynamicVendorForm : null;
                BillPaymentFormInput value8 = (BillPaymentFormInput) mutableValue.getValue();
                Map map4 = value8 != null ? value8.encodedVendorValidationForm : null;
                String str9 = value3.contractId;
                // Each missing string from the form input, the first text input or the result
                // becomes "" before the parcel is built; for example, a result with no prn gives a
                // parcel prn of "". isValid is copied unchanged.
                if (str6 == null) {
                    str6 = "";
                }
                if (str7 == null) {
                    str7 = "";
                }
                if (str8 == null) {
                    str8 = "";
                }
                String str10 = outputValidationResult.account;
                if (str10 == null) {
                    str10 = "";
                }
                String str11 = outputValidationResult.amount;
                if (str11 == null) {
                    str11 = "";
                }
                String str12 = outputValidationResult.name;
                if (str12 == null) {
                    str12 = "";
                }
                String str13 = outputValidationResult.prn;
                if (str13 == null) {
                    str13 = "";
                }
                boolean z = outputValidationResult.isValid;
                String str14 = outputValidationResult.sssNumber;
                if (str14 == null) {
                    str14 = "";
                }
                String str15 = outputValidationResult.transactionDate;
                if (str15 == null) {
                    str15 = "";
                }
                CountryUiModel country = value3.country;
                String str17 = value3.currency;
                String str18 = value3.termination;
                String str19 = value3.method;
                String str20 = value3.currentValue;
                String str21 = value3.updatedAt;
                if (str21 != null) {
                    // updatedAt is passed to c_2.g with the two date patterns and "GMT", and a
                    // null updatedAt stays null.
                    str21 = com.bumptech.glide.c_2.g(str21, "dd MMM yy - HH : mm", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT");
                } else {
                    str21 = null;
                }
                // Absent maps become new empty LinkedHashMaps, so the parcel receives a map for
                // both of these arguments.
                Map linkedHashMap = map3 == null ? new LinkedHashMap() : map3;
                Map linkedHashMap2 = map4 == null ? new LinkedHashMap() : map4;
                // The parcel gets a fixed empty string in one position, and takes reason and the
                // maximum amount per transaction from the method.
                BillPaymentParcel billPaymentParcel = new BillPaymentParcel(str9, str6, str7, str8, str10, str11, str12, str13, z, str14, str15, country, str17, str18, str19, str20, str21, linkedHashMap, linkedHashMap2, "", value3.reason, value3.maximumAmountPerTransactionAmount);
                billPaymentViewModel.resultSubject.onNext(billPaymentParcel);
                return;
            }
        }
    }
}
