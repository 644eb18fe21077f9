/*
 * Drives the withdraw screen with RxJava subjects. On creation it requests the withdrawal
 * contract. For each amount that is typed or picked, it re-marks the amount options and checks the
 * amount against maxAmount; if the amount passes, it stores it in the form input and asks the
 * quotation use case for a quote. Quotes flow into quotation, failures into errorEvents, and
 * canSubmit is pushed false on the early exits. The underscore-named and self-named fields are
 * aliases of the same subjects and of this object, so subscribers see one stream under either
 * name.
 */
package com.ralremex.passenger.wallet.ui.withdraw;

import amountoption.TopUpAmountOption;

import app.base.BaseViewModel;

import app.consumers.UiEventConsumer;

import contract.ContractDetails;

import app.ui.input.ViewFragmentUtilsKt;

import app.wallet.model2.WithdrawFormInput;

import app.enterphone.navigation.ViewModelActionRunnable;

import app.wallet.quotation.WithdrawalInput;
import app.wallet.quotation.WithdrawalQuotationUseCase;

import app.data.remote.RemoteDataSource;

import contract.ContractIdentifierRequest;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.util2.ObservableUtils;

import wallet.withdraw.ObserverForwarder;
import wallet.withdraw.WithdrawViewModelHandler;

import com.ralremex.passenger.common.data.error.ticket.TicketError;
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;

public final class WithdrawViewModel extends BaseViewModel {
    /**
     * The upper limit read by submitWithdrawal; while it is null, every amount fails the limit
     * check.
     */
    public String maxAmount;
    /**
     * Holds the quotation use case, not the RemoteDataSource constructor argument, which is used
     * only for the contract request below.
     */
    public final WithdrawalQuotationUseCase repository;
    public final WithdrawViewModel inputs;
    public final WithdrawViewModel outputs;
    public final BehaviorSubject walletInfo;
    public final BehaviorSubject accountItems;
    public final BehaviorSubject uiState;
    public final BehaviorSubject withdrawFormInput;
    public final BehaviorSubject canSubmit;
    public final BehaviorSubject feeState;
    public final PublishSubject errorEvents;
    public final PublishSubject successEvents;
    public final BehaviorSubject<com.ralremex.passenger.common.service.response.invoice.QuotationResponse> quotation;
    // The names the withdraw screen and its actions use for this view model and its streams.
    public final WithdrawViewModel selfAlias = this;
    public final WithdrawViewModel selfReference = this;
    public final WithdrawViewModel sharedViewModel = this;
    // The name the amount-input callback reaches this model by.
    public final WithdrawViewModel withdrawViewModel = this;
    public final BehaviorSubject _quickWithdrawUiModel;
    public final BehaviorSubject _contractUiModel;
    public final BehaviorSubject _bankAccountUiModel;
    public final BehaviorSubject _enableWithdrawButton;
    public final PublishSubject _makePayment;
    public final PublishSubject _error;
    public final BehaviorSubject _isLoading;
    public final BehaviorSubject _loading;

    public WithdrawViewModel(RemoteDataSource repository, WithdrawalQuotationUseCase apiCallValue) {
        this.repository = apiCallValue;
        this.inputs = this;
        this.outputs = this;
        this.walletInfo = BehaviorSubject.create();
        this.accountItems = BehaviorSubject.create();
        this.uiState = BehaviorSubject.create();
        // Seeded with an empty amount and no bank account, so submitWithdrawal can always read a
        // non-null current value.
        this.withdrawFormInput = BehaviorSubject.createDefault(new WithdrawFormInput("", null));
        this.canSubmit = BehaviorSubject.create();
        this.feeState = BehaviorSubject.create();
        this.errorEvents = PublishSubject.create();
        this.successEvents = PublishSubject.create();
        this.quotation = BehaviorSubject.create();
        this._quickWithdrawUiModel = this.accountItems;
        this._contractUiModel = this.walletInfo;
        this._bankAccountUiModel = this.uiState;
        this._enableWithdrawButton = this.canSubmit;
        this._makePayment = this.successEvents;
        this._error = this.errorEvents;
        // Both loading names point at feeState, so an emission under any of the three names
        // reaches every subscriber.
        this._isLoading = this.feeState;
        this._loading = this.feeState;
        // The contract lookup starts as soon as the view model is built, and its subscription is
        // kept through addDisposable like the quotation requests.
        addDisposable(ObservableUtils.subscribeWith(repository.execute(new ContractIdentifierRequest("Wallet Withdrawal")), new WithdrawViewModelHandler(this, 0), new WithdrawViewModelHandler(this, 1)));
    }

    /** The name the amount-input handlers use; the typed amount is submitted like a picked one. */
    public final void updateAmount(String amount) {
        submitWithdrawal(amount);
    }

    public final void submitWithdrawal(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Before any options are loaded this is null, and the selection step is skipped without
        // emitting anything.
        List list = (List) this.accountItems.getValue();
        Integer suffixLength = 2;
        ArrayList listMap;
        if (list != null) {
            Iterable items = (Iterable) list;
            ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (TopUpAmountOption item : (Iterable<TopUpAmountOption>) items) {
                // An item is selected when its id ends like the entered amount
                boolean selected = Intrinsics.areEqual(com.bumptech.glide.c_2.z(item.amount, suffixLength), com.bumptech.glide.c_2.z(amount, suffixLength));
                mapped.add(new TopUpAmountOption(item.amount, selected));
            }
            listMap = mapped;
        } else {
            listMap = null;
        }
        if (listMap != null) {
            this.accountItems.onNext(listMap);
        }
        String str = this.maxAmount;
        // The comparison is strict, so an amount equal to the limit passes. For example, if
        // parseAmount gives 500 for maxAmount and 600 for amount, 500 < 600 raises
        // TransferMaxLimitError, pushes canSubmit false and returns before the form input changes.
        boolean isExceeded = str == null || ViewFragmentUtilsKt.parseAmount(str) < ViewFragmentUtilsKt.parseAmount(amount);
        if (isExceeded) {
            Throwable cause = new Throwable();
            this.errorEvents.onNext(new TicketError.TransferMaxLimitError(cause));
            this.canSubmit.onNext(Boolean.FALSE);
            return;
        }
        Object currentAmount = this.withdrawFormInput.getValue();
        Intrinsics.checkNotNullExpressionValue(currentAmount, "_withdrawFormInput.value");
        // The selected bank account is carried over, so only the amount part of the form is
        // replaced.
        BankAccountUiModel bankAccount = ((WithdrawFormInput) currentAmount).bankAccount;
        this.withdrawFormInput.onNext(new WithdrawFormInput(amount, bankAccount));
        String formAmount = ((WithdrawFormInput) this.withdrawFormInput.getValue()).amount;
        // An empty amount disables submitting and sends no quotation request.
        if (formAmount.length() == 0) {
            this.canSubmit.onNext(Boolean.FALSE);
        } else {
            // Precondition: walletInfo must already hold the contract, because its contractId and
            // the currency of its deposit rule's minimum amount are dereferenced here.
            ContractDetails walletId = (ContractDetails) this.walletInfo.getValue();
            WithdrawalInput withdrawalInput = new WithdrawalInput(walletId.contractId, com.bumptech.glide.c_2.A(formAmount), walletId.depositRule.minimumAmount.currency);
            Single quotationRequest = this.repository.fetchQuotation(withdrawalInput);
            UiEventConsumer uiEventConsumer = new UiEventConsumer(this, 14);
            Single withEvents = quotationRequest.doOnSubscribe(uiEventConsumer);
            ViewModelActionRunnable actionRunnable = new ViewModelActionRunnable(this, 28);
            // doFinally runs its action after success, error or disposal, so the step paired with
            // the doOnSubscribe consumer also runs when the request fails.
            Single quotationObservable = withEvents.doFinally(actionRunnable);
            BehaviorSubject quotation = this.quotation;
            Intrinsics.checkNotNullExpressionValue(quotation, "_quotation");
            ObserverForwarder quotationForwarder = new ObserverForwarder(quotation, 0);
            PublishSubject errorEvents = this.errorEvents;
            Intrinsics.checkNotNullExpressionValue(errorEvents, "_error");
            // The error forwarder goes in the second slot and the quotation forwarder in the
            // third; a successful quote becomes the latest value of quotation.
            addDisposable(ObservableUtils.subscribeWith(quotationObservable, new ObserverForwarder(errorEvents, 1), quotationForwarder));
        }
    }

}
