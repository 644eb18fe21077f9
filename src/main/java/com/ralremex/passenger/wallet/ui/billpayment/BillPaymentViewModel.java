package com.ralremex.passenger.wallet.ui.billpayment;

import androidx.camera.core.impl.utils.executor.f_2;

import app.base.BaseViewModel;
import app.util2.CollectionUtils;

import com.ralremex.passenger.wallet.data.model.BillPaymentFormInput;
import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;
import kotlin.jvm.internal.Intrinsics;
import belmevo.BelmeVoUseCase;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import text.StringUtils;

/**
 * Holds the dynamic bill-payment form, with field values keyed by mapping inside the current
 * BillPaymentFormInput.
 */
public final class BillPaymentViewModel extends BaseViewModel {
    public final BelmeVoUseCase savedStateHandle;
    public ServiceFormData serviceFormData;
    public final BillPaymentViewModel inputs = this;
    public final BillPaymentViewModel outputs = this;
    public final BehaviorSubject<BillPaymentFormInput> formInputState = BehaviorSubject.createDefault(new BillPaymentFormInput(0));
    public final BehaviorSubject submitSubject = BehaviorSubject.create();
    public final BehaviorSubject<quavidex.QuaviDexInputUiModel> validationSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> formValidSubject = BehaviorSubject.createDefault(false);
    public final BehaviorSubject<Boolean> formSubmittableSubject = BehaviorSubject.createDefault(false);
    public final ArrayList<app.wallet.model2.SelectedStringItem> entries = new ArrayList<>();
    public final BehaviorSubject<com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel> resultSubject = BehaviorSubject.create();

    @Inject
    public BillPaymentViewModel(BelmeVoUseCase savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public final void setFormValue(String mapping, String value) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(value, "value");
        BehaviorSubject formInputState = this.formInputState;
        Object old = formInputState.getValue();
        BillPaymentFormInput billPaymentFormInput = (BillPaymentFormInput) old;
        // With no current input nothing is stored, but the value is still re-emitted.
        if (billPaymentFormInput != null) {
            int i = 0;
            boolean hasSeparator = StringUtils.contains(mapping, "-", false);
            Map map = billPaymentFormInput.inputFromDynamicPayoutForm;
            if (hasSeparator) {
                // A dash-separated mapping spreads the dash-separated value parts over several fields.
                List nodes = StringUtils.split(mapping, new String[]{"-"}, 0, 6);
                List fieldValues = StringUtils.split(value, new String[]{"-"}, 0, 6);
                int size = nodes.size();
                for (; i < size; i++) {
                    // Missing value parts become "" and extra parts are dropped. For example,
                    // mapping "a-b-c" with value "1-2" stores 1, 2 and "".
                    map.put(f_2.i((String) nodes.get(i)),
                            i >= 0 && i <= CollectionUtils.lastIndex(fieldValues) ? fieldValues.get(i) : "");
                }
            } else {
                map.put(f_2.i(mapping), value);
            }
        }
        // The map was changed in place, so observers get the same object instance again, not a
        // copy.
        formInputState.onNext(old);
    }

    // What the bill-payment screen observes besides the form: the payout method of the
    // chosen country, its input fields, the Next button's loading flag and the country picked on
    // the select-country screen; viewModelSelf is this model, as the form helpers reach it.
    public final BillPaymentViewModel viewModelSelf = this;
    // The payout method is submitSubject (the form's observers read the picked method there) and
    // the input fields are validationSubject, under the names the screen observes.
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel> _quaviDexMethodUiModel = submitSubject;
    public final BehaviorSubject<quavidex.QuaviDexInputUiModel> _quaviDexInputUiModel = validationSubject;
    // The Next button's loading flag is formSubmittableSubject: raised while a field's remote check
    // runs (BillPaymentViewModelObserver 0), cleared when it ends (ViewModelActionRunnable 21).
    public final BehaviorSubject<Boolean> loadingSubject = formSubmittableSubject;

    /** The payout method picked on the select-country screen (sent back as SELECTED_BILLER_COUNTRY). */
    public final void onCountrySelected(com.ralremex.passenger.wallet.ui.payout.uimodel.QuaviDexMethodUiModel method) {
        submitSubject.onNext(method);
    }

    // The form stream and the required fields under the names the form helpers use; each
    // field is marked filled when the form holds a non-blank value for its mapping.
    public final BehaviorSubject<BillPaymentFormInput> formInput = formInputState;
    public final List<RequiredField> requiredFields = new ArrayList<>();

    /** A required field of the dynamic form, by its mapping. */
    public static final class RequiredField {
        public final String mapping;
        public boolean isFilled;

        public RequiredField(String mapping) {
            this.mapping = mapping;
        }
    }
}
