package com.ralremex.passenger.wallet.ui.dashboard.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.enterphone.navigation.ViewModelActionRunnable;
import app.util2.ObservableUtils;
import app.wallet.errors.WalletTransactionRepo;
import app.wallet.history2.WalletTransactionMapper;
import app.wallet.transaction.TransactionFlagConsumer;
import app.wallet.transaction.TransactionViewModelCallback;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;

import walletrequest.TransactionRequest;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class TransactionViewModel extends BaseViewModel {
    public final TransactionViewModel viewModelRef = this;
    public final TransactionViewModel viewModelAlias = this;
    public final ArrayList cachedAll = new ArrayList();
    public final ArrayList cachedFiltered = new ArrayList();
    public final BehaviorSubject listSubject = BehaviorSubject.create();
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final BehaviorSubject loadingSubject = BehaviorSubject.create();
    public final BehaviorSubject contentSubject = BehaviorSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    // The names the history and dashboard screens use for this view model and its streams.
    public final TransactionViewModel inputs = this;
    public final TransactionViewModel outputs = this;
    public final BehaviorSubject<List> latestTransactionUiModel = listSubject;
    public final BehaviorSubject _latestTransactionUiModel = listSubject;
    public final BehaviorSubject<Boolean> isLoading = loadingSubject;
    public final BehaviorSubject<Boolean> _isLoading = loadingSubject;
    public final BehaviorSubject<Boolean> isRefreshing = stateSubject;
    public final BehaviorSubject<Boolean> _isRefreshing = stateSubject;
    public final BehaviorSubject<Boolean> isLoadMore = contentSubject;
    public final BehaviorSubject<Boolean> keyboardSubject = contentSubject;
    // The list stream and the two caches (deposits, withdrawals) under the names the history
    // tabs use when the selected types change.
    public final BehaviorSubject transactions = listSubject;
    public final ArrayList depositTransactions = cachedAll;
    public final ArrayList withdrawTransactions = cachedFiltered;
    public String walletId;
    public final WalletTransactionRepo repository;
    public String keyword;
    public List filterTypes;
    public String searchQuery;
    public String filterType;

    /**
     * searchQuery starts as an empty string, so the first request never carries a null query.
     * filterTypes stays null until it is set from outside.
     */
    public TransactionViewModel(WalletTransactionRepo walletTransactionRepo) {
        this.repository = walletTransactionRepo;
        this.searchQuery = "";
    }

    /**
     * The request is built from searchQuery and filterTypes as they are at call time, with null in
     * its middle slot.
     */
    /**
     * The wallet whose history the screen shows (from its navigation arguments). The
     * request's first part (searchQuery, TransactionRequest's id) is that wallet's id.
     */
    public final void setWalletId(String walletId) {
        this.walletId = walletId;
        this.searchQuery = walletId;
    }

    /** The transaction types picked in the tabs become the filter, and the list is loaded for them. */
    public final void setSelectedTypes(List selectedTypes) {
        this.filterTypes = selectedTypes;
        loadTransactions();
    }

    /** Pull-to-refresh and the first load, under the names the screens call. */
    public final void refresh() {
        loadTransactions();
    }

    public final void getWalletTransactionHistory() {
        loadTransactions();
    }

    public final void loadTransactions() {
        TransactionRequest transactionRequest = new TransactionRequest(this.searchQuery, null, this.filterTypes);
        Single wrapSingle = this.repository.wrapSingle(transactionRequest);
        TransactionFlagConsumer flagConsumer = new TransactionFlagConsumer(this, 0);
        Single single = wrapSingle.doOnSubscribe(flagConsumer);
        ViewModelActionRunnable actionRunnable = new ViewModelActionRunnable(this, 24);
        addDisposable(ObservableUtils.subscribe(single.doFinally(actionRunnable), new TransactionViewModelCallback(this, 0), new TransactionViewModelCallback(this, 1)));
    }

    /**
     * z true appends the batch to the cached list and z false replaces it. For example, 20 cached
     * plus 10 new publishes 30 with z true but only 10 with z false. The same ArrayList is
     * published each time, so later calls change a list that observers already hold.
     */
    public static final void publishTransactions(TransactionViewModel transactionViewModel, List list, boolean z) {
        List list2 = transactionViewModel.filterTypes;
        boolean c = Intrinsics.areEqual(list2, WalletTransactionMapper.depositTypes);
        BehaviorSubject mutableValue = transactionViewModel.listSubject;
        if (c) {
            ArrayList arrayList = transactionViewModel.cachedAll;
            if (!z) {
                arrayList.clear();
            }
            arrayList.addAll(WalletTransactionMapper.toUiModels(list));
            mutableValue.onNext(arrayList);
            return;
        }
        // Filters that match neither known set get only the converted batch, with nothing
        // accumulated.
        if (!Intrinsics.areEqual(list2, WalletTransactionMapper.outgoingTypes)) {
            mutableValue.onNext(WalletTransactionMapper.toUiModels(list));
            return;
        }
        // Outgoing results are cached apart from deposits, so switching the filter never mixes the
        // two lists.
        ArrayList arrayList2 = transactionViewModel.cachedFiltered;
        if (!z) {
            arrayList2.clear();
        }
        arrayList2.addAll(WalletTransactionMapper.toUiModels(list));
        mutableValue.onNext(arrayList2);
    }

    // The names app.ekyc.CaseDispatcher (kinds 25 and default) reloads the wallet history by.
    public final TransactionViewModel self = this;

    public final void loadWalletTransactionState() {
        loadTransactions();
    }

    // This view model under the name WalletDashboardObserver (kind 0) loads through.
    public final TransactionViewModel transactionViewModel = this;
}
