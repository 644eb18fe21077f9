/*
 * Holds the top-up screen's state as Rx subjects: quick amount options, contract details, the form
 * input, the loading flag and errors. On construction it requests the "Topup Deposit" contract and
 * hands the outcome to two TopUpViewModelCallback variants. applyTopUpAmount checks an entered
 * amount against the wallet limit, then marks the matching quick option and writes the amount into
 * the form input. walletDashboard must be set before any amount is applied.
 */
package com.ralremex.passenger.wallet.ui.topup;

import com.ralremex.passenger.common.data.error.ticket.TicketError;
import com.ralremex.passenger.wallet.ui.topup.uimodel.TopUpUiModel;

import contract.ContractIdentifierRequest;

import app.wallet.model.WalletDashboardUiModel;
import app.ui.input.ViewFragmentUtilsKt;
import app.wallet.quotation.TopUpQuotationUseCase;
import app.data.remote.RemoteDataSource;
import app.wallet.model2.TopUpFormInput;
import app.wallet.topup.TopUpViewModelCallback;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import amountoption.TopUpAmountOption;

public final class TopUpViewModel extends BaseViewModel {
    public TopUpUiModel topUpUiModel;
    /**
     * Must be set before applyTopUpAmount runs; that method reads totalAmount and maxTotalAmount
     * from it and throws while it is still null.
     */
    public WalletDashboardUiModel walletDashboard;
    public final TopUpQuotationUseCase formRepository;
    public final TopUpViewModel $$delegate_0;
    public final TopUpViewModel $$delegate_1;
    public final BehaviorSubject loadingSubject;
    /**
     * Starts as a form input of two empty strings, so its value is never null, which
     * applyTopUpAmount relies on when it copies it.
     */
    public final BehaviorSubject<TopUpFormInput> topUpFormInput;
    public final PublishSubject navigationEvents;
    public final BehaviorSubject itemsSubject;
    public final BehaviorSubject<contract.ContractDetails> contractSubject;
    public final BehaviorSubject errorSubject;
    /**
     * applyTopUpAmount sends a TopUpMaxLimitError here when an amount would exceed the wallet
     * limit.
     */
    public final PublishSubject<Throwable> maxLimitErrorEvents;
    // The names the top-up screen, its actions and the shared consumers use for this view
    // model, its use case and its streams.
    public final TopUpViewModel inputs = this;
    public final TopUpViewModel selfAlias = this;
    public final TopUpViewModel delegate = this;
    public final TopUpViewModel self = this;
    public final TopUpQuotationUseCase quotationRepository;
    public final BehaviorSubject _quickTopUpUiModel;
    public final BehaviorSubject _contractUiModel;
    public final BehaviorSubject _topUpFormInput;
    public final BehaviorSubject _enableTopUpButton;
    /**
     * _loading and resultSubject are this same subject, so a value sent through any of the three
     * names reaches observers of all of them.
     */
    public final BehaviorSubject _isLoading = BehaviorSubject.create();
    public final BehaviorSubject _loading = _isLoading;
    public final BehaviorSubject resultSubject = _isLoading;
    public final PublishSubject _gotQuotation;
    public final PublishSubject uiEvents;
    public final BehaviorSubject _error;

    public TopUpViewModel(RemoteDataSource remoteDataSource, TopUpQuotationUseCase topUpQuotationUseCase) {
        this.formRepository = topUpQuotationUseCase;
        this.$$delegate_0 = this;
        this.$$delegate_1 = this;
        this.loadingSubject = BehaviorSubject.create();
        this.topUpFormInput = BehaviorSubject.createDefault(new TopUpFormInput("", ""));
        this.navigationEvents = PublishSubject.create();
        this.itemsSubject = BehaviorSubject.create();
        this.contractSubject = BehaviorSubject.create();
        this.errorSubject = BehaviorSubject.create();
        this.maxLimitErrorEvents = PublishSubject.create();
        this.quotationRepository = topUpQuotationUseCase;
        // These are aliases, not copies: _enableTopUpButton is loadingSubject, and _gotQuotation
        // and uiEvents both share navigationEvents.
        this._quickTopUpUiModel = this.itemsSubject;
        this._contractUiModel = this.contractSubject;
        this._topUpFormInput = this.topUpFormInput;
        this._enableTopUpButton = this.loadingSubject;
        this._gotQuotation = this.navigationEvents;
        this.uiEvents = this.navigationEvents;
        this._error = this.errorSubject;
        // The amount-limit errors reach the screen through the same error stream.
        addDisposable(this.maxLimitErrorEvents.subscribe(this.errorSubject::onNext));
        // The contract request starts as soon as the view model is built, and its subscription is
        // kept through addDisposable.
        addDisposable(ObservableUtils.subscribeWithHandlers(remoteDataSource.execute(new ContractIdentifierRequest("Topup Deposit")), new TopUpViewModelCallback(this, 0), new TopUpViewModelCallback(this, 1)));
    }

    /** The name the quick-amount click handler uses. */
    public final void notifyTopUpAmountChanged(String amount) {
        applyTopUpAmount(amount);
    }

    public final void applyTopUpAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        WalletDashboardUiModel walletDashboardUiModel = this.walletDashboard;
        if (walletDashboardUiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletDashboardUiModel");
            throw null;
        }
        // With totalAmount 80, amount 30 and maxTotalAmount 100, the sum 110 is greater than 100,
        // so the error is sent and neither the options nor the form change; reaching exactly 100
        // is allowed.
        if (ViewFragmentUtilsKt.parseAmount(walletDashboardUiModel.totalAmount) + ViewFragmentUtilsKt.parseAmount(amount) > ViewFragmentUtilsKt.parseAmount(walletDashboardUiModel.maxTotalAmount)) {
            this.maxLimitErrorEvents.onNext(new TicketError.TopUpMaxLimitError(new Throwable()));
            return;
        }
        BehaviorSubject mutableValue = this.itemsSubject;
        List list = (List) mutableValue.getValue();
        ArrayList arrayList = null;
        if (list != null) {
            Iterable<TopUpAmountOption> list2 = (Iterable<TopUpAmountOption>) list;
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            // Marks the option whose amount equals the entered amount as selected.
            for (TopUpAmountOption option : list2) {
                arrayList.add(new TopUpAmountOption(option.amount, Intrinsics.areEqual(c_2.z(option.amount, Integer.valueOf(2)), c_2.z(amount, Integer.valueOf(2)))));
            }
        }
        // Every option is rebuilt, so an earlier selection is cleared unless it matches the new
        // amount.
        mutableValue.onNext(arrayList);
        BehaviorSubject mutableValue2 = this.topUpFormInput;
        Object value = mutableValue2.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "_topUpFormInput.value");
        // The mask 2 makes copy$default keep the second field's current value, while the first
        // field takes the new amount.
        mutableValue2.onNext(TopUpFormInput.copy$default((TopUpFormInput) value, amount, null, 2));
    }
}
