package com.ralremex.passenger.wallet.ui.billpayment.checkrate;

import app.velrobex.CheckRateQuotationHandler;
import app.velrobex.ErrorForwarder;
import app.enterphone.navigation.ViewModelActionRunnable;
import app.consumers.UiEventConsumer;
import app.base.BaseViewModel;
import app.util2.ObservableUtils;
import app.wallet.quotation.BillPaymentInput;
import app.wallet.quotation.BillPaymentQuotationUseCase;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;
import com.ralremex.passenger.wallet.data.model.parcelable.BillPaymentParcel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CheckRateBillPaymentUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CurrentRateUiModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import text.StringUtils;

/**
 * Requests bill-payment quotations for the parcel it is given and tracks which rate is currently
 * shown.
 */
public final class CheckRateBillPaymentViewModel extends BaseViewModel {
    public final BillPaymentQuotationUseCase savedStateHandle;
    public final CheckRateBillPaymentViewModel inputs = this;
    public final CheckRateBillPaymentViewModel outputs = this;

    /**
     * billPaymentParcel must be set before any quotation request, or this throws.
     */
    public final BillPaymentParcel getBillPaymentParcel() {
        BillPaymentParcel billPaymentParcel = this.billPaymentParcel;
        if (billPaymentParcel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billPaymentParcel");
            throw null;
        }
        return billPaymentParcel;
    }

    public BillPaymentParcel billPaymentParcel;

    public final PublishSubject<Throwable> rateSubject = PublishSubject.create();
    public final BehaviorSubject loadingSubject = BehaviorSubject.create();
    public final BehaviorSubject uiModelSubject = BehaviorSubject.create();
    public final BehaviorSubject currentRateSubject = BehaviorSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    // The names the check-rate screen uses for this view model and its loading stream.
    public final CheckRateBillPaymentViewModel viewModelSelf = this;
    public final CheckRateBillPaymentViewModel viewModelOutputs = this;
    public final CheckRateBillPaymentViewModel checkRateViewModel = this;
    public final BehaviorSubject<Boolean> _loading = loadingSubject;
    public String beneficiaryId;
    public boolean canSubmit = true;
    public String receiveAmountText = "";
    public CheckRateBillPaymentUiModel checkRateUiModel;
    public CurrentRateUiModel currentRate;

    @Inject
    public CheckRateBillPaymentViewModel(BillPaymentQuotationUseCase savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public final void requestCheckRate(String receiveAmount) {
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        // A blank amount, or one that fails c_2.o, is ignored. No request, loading or error is
        // emitted.
        if (!StringUtils.isBlank(receiveAmount) && c_2.o(receiveAmount)) {
            BillPaymentParcel parcel = getBillPaymentParcel();
            BillPaymentQuotationUseCase useCase = savedStateHandle;
            BillPaymentInput billPaymentInput = new BillPaymentInput(parcel.contractId, receiveAmount, parcel.currency, parcel.identifier, parcel.identifier, parcel.depositMethod, parcel.country.countryCode, BeneficiaryType.COMPANY, beneficiaryId);

            Single quotationSingle = useCase.getQuotation(billPaymentInput);

            Single quotationWithConsumer = quotationSingle.doOnSubscribe(new UiEventConsumer(this, 9));

            Single runnable = quotationWithConsumer.doFinally(new ViewModelActionRunnable(this, 22));
            // Errors are forwarded to rateSubject. Results go to CheckRateQuotationHandler along
            // with the parcel used for the request.
            addDisposable(ObservableUtils.subscribeBy(runnable, new ErrorForwarder(rateSubject), new CheckRateQuotationHandler(this, parcel)));
        }
    }

    /**
     * Passing true forces the Thai rate. Passing false flips the current one. For example, a
     * current isThaiRate of true gives false, and no current rate gives true.
     */
    public final void updateCurrentRate(boolean isThaiRate) {
        CheckRateBillPaymentUiModel newValue = (CheckRateBillPaymentUiModel) uiModelSubject.getValue();
        // Does nothing until a UI model has been emitted.
        if (newValue == null) {
            return;
        }
        BehaviorSubject currentRateSubject = this.currentRateSubject;
        boolean thaiRate;
        if (!isThaiRate) {
            // Without the flag set, the current flag is toggled.
            CurrentRateUiModel current = (CurrentRateUiModel) currentRateSubject.getValue();
            thaiRate = false;
            if (current != null ? !current.isThaiRate : true) {
                thaiRate = true;
            }
        } else {
            thaiRate = true;
        }
        CurrentRateUiModel old = (CurrentRateUiModel) currentRateSubject.getValue();
        List oldModifiers = old != null ? old.modifiers : null;
        List newModifiers = newValue.modifiers;
        // Modifiers from an earlier rate win over the UI model's, so only the first call takes
        // them from the UI model.
        List modifiers = oldModifiers == null ? newModifiers : oldModifiers;
        currentRateSubject.onNext(new CurrentRateUiModel(newValue.rate, newValue.currency, thaiRate, modifiers));
        CurrentRateUiModel updated = (CurrentRateUiModel) currentRateSubject.getValue();
        // Reads back the value just emitted, so currentRate shares its modifiers.
        List updatedModifiers = updated != null ? updated.modifiers : null;
        this.currentRate = new CurrentRateUiModel(newValue.rate, newValue.currency, true,
                updatedModifiers != null ? updatedModifiers : newModifiers);
    }

    // What the check-rate screen and its actions read and call besides the streams above:
    // the bill payment being rated (from the navigation arguments), the current-rate stream under
    // its display name, the event of a cleared beneficiary code, the typed or given amount and an
    // applied promotion code, each of which requests the rate again.
    /** The bill payment being rated is billPaymentParcel, which the quotation requests read. */
    public final BillPaymentParcel getCheckRateParcelable() {
        return billPaymentParcel;
    }

    public final void setCheckRateParcelable(BillPaymentParcel parcel) {
        billPaymentParcel = parcel;
    }
    /**
     * The screen's submit-button stream and the rate text that shows the promotion-code row.
     * Nothing in this view model computes either yet, so both stay unfed.
     */
    public final BehaviorSubject<Boolean> submitEnabled = BehaviorSubject.create();
    public final BehaviorSubject<String> promoRateText = BehaviorSubject.create();
    public final BehaviorSubject _currentDisplayRate = currentRateSubject;
    public final PublishSubject<kotlin.Unit> beneficiaryCleared = PublishSubject.create();
    public String promoCode;
    /** The wallet's available amount, kept when the dashboard model arrives. */
    public String walletBalance;

    /** An amount typed into the payout field, checked as handleCheckRateInput does. */
    public final void updateAmount(String amount) {
        handleCheckRateInput(true, amount);
    }

    public final void handleCheckRateInput(boolean fromPayoutField, String amount) {
        if (amount != null) {
            receiveAmountText = amount;
            requestCheckRate(amount);
        }
    }

    public final void checkRateWithPromoCode(String promoCode, boolean fromPayoutField) {
        this.promoCode = promoCode;
        requestCheckRate(receiveAmountText);
    }

    /** The rated model and the current rate, as the transfer-payment parcel takes them. */
    public final CheckRateBillPaymentUiModel getCheckRateBillPaymentParcel() {
        return checkRateUiModel;
    }

    public final CurrentRateUiModel getCurrentRateParcel() {
        return currentRate;
    }
}
