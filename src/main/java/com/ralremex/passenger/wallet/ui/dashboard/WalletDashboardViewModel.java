package com.ralremex.passenger.wallet.ui.dashboard;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseViewModel;
import app.util2.ObservableUtils;
import app.wallet.dashboard.WalletDashboardCallbacks;
import walletdashboard.WalletDashboardErrorHandler;
import app.wallet.dashboard.WalletDashboardSignalConsumer;
import app.wallet.dashboard.WalletDashboardSignalRunnable;
import app.wallet.errors.WalletTransactionRepo;
import bankaccount.WalletOperationMapper;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Exposes the dashboard state through subjects. Every subscription it makes goes to addDisposable,
 * so the base class holds it.
 */
public final class WalletDashboardViewModel extends BaseViewModel {
    public final WalletDashboardViewModel viewModelRef = this;
    public final WalletDashboardViewModel viewModelAlias = this;
    public final BehaviorSubject uiModelSubject = BehaviorSubject.create();
    public final PublishSubject eventSubject = PublishSubject.create();
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final BehaviorSubject loadingSubject = BehaviorSubject.create();
    public final BehaviorSubject contentSubject = BehaviorSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    // The same members under the names the wallet screens read.
    public final WalletDashboardViewModel outputs = this;
    // The receipt screens reload the dashboard through dashboard.load().
    public final WalletDashboardViewModel dashboard = this;
    public final WalletDashboardViewModel viewModelSession = this;
    public final BehaviorSubject<Boolean> _isLoading = loadingSubject;
    // The dashboard skeleton follows the dashboard load (contentSubject); the beneficiary
    // list and the top-up prompt are streams the screen observes.
    public final BehaviorSubject<Boolean> _isSkeletonLoading = contentSubject;
    // A published list (not replayed): the dashboard's withdraw choice acts on each load once.
    public final PublishSubject<List<Object>> _beneficiaryList = PublishSubject.create();
    public final BehaviorSubject<Boolean> _isNeedToTopUp = BehaviorSubject.create();
    public final PublishSubject<Throwable> _error = errorSubject;
    // The top-up screen tells the dashboard whether to keep its live updates running.
    public final BehaviorSubject requestWebSocketFlow = BehaviorSubject.create();
    // The dashboard model (with the wallet balance) under the name the check-rate screen reads.
    public final BehaviorSubject walletData = uiModelSubject;
    public final WalletTransactionRepo repository;
    public final WalletOperationMapper preferences;
    /** The withdrawal bank-account list (the mapper, mode 0) under the name WalletDashboardActions loads it by. */
    public final WalletOperationMapper getBeneficiaryList;

    /**
     * The mapper is stored in the field named preferences.
     */
    public WalletDashboardViewModel(WalletTransactionRepo walletTransactionRepo, WalletOperationMapper walletOperationMapper) {
        this.repository = walletTransactionRepo;
        this.preferences = walletOperationMapper;
        this.getBeneficiaryList = walletOperationMapper;
        // A refresh signal (from a flow that changed the balance) loads the dashboard again.
        addDisposable(refreshWallet.subscribe(refresh -> loadDashboard()));
    }

    /** The dashboard's events as the bill-payment check-rate screen signals them. */
    public final WalletDashboardViewModel dashboardEvents = this;
    /** This view model under the name the dashboard actions read it through. */
    public final WalletDashboardViewModel walletViewModel = this;
    public final PublishSubject<Boolean> refreshWallet = PublishSubject.create();

    public final BehaviorSubject getUiModel() {
        BehaviorSubject mutableValue = this.uiModelSubject;
        Intrinsics.checkNotNullExpressionValue(mutableValue, "_walletDashboardUiModel");
        return mutableValue;
    }

    /**
     * Each call subscribes again, with Unit as the request argument. Errors go to errorSubject
     * through WalletDashboardErrorHandler, and results go to WalletDashboardCallbacks.
     */
    public final void load() {
        loadDashboard();
    }

    public final void loadDashboard() {
        Unit unit = Unit.INSTANCE;
        Single wrapSingle = this.repository.wrapSingle(unit);
        WalletDashboardSignalConsumer signalConsumer = new WalletDashboardSignalConsumer(this, 1);
        Single single = wrapSingle.doOnSubscribe(signalConsumer);
        WalletDashboardSignalRunnable signalRunnable = new WalletDashboardSignalRunnable(this, 1);
        Single observable = single.doFinally(signalRunnable);
        PublishSubject errorObserver = this.errorSubject;
        Intrinsics.checkNotNullExpressionValue(errorObserver, "_error");
        addDisposable(ObservableUtils.subscribe(observable, new WalletDashboardErrorHandler(errorObserver, 3), model -> { uiModelSubject.onNext(toUiModel((List) model)); return Unit.INSTANCE; }));
    }

    /** The dashboard model of the user's (first) wallet in the loaded wallet list. */
    static app.wallet.model.WalletDashboardUiModel toUiModel(List wallets) {
        com.ralremex.passenger.common.service.response.wallet.WalletResponse w = (com.ralremex.passenger.common.service.response.wallet.WalletResponse) wallets.get(0);
        return new app.wallet.model.WalletDashboardUiModel(w.getAvailableAmount(), w.getCurrency(), w.getId(), w.getTotalAmount(), w.getMaxTotalAmount());
    }

    /** The dashboard model (with the wallet balance), as the wallet screens observe it. */
    public final BehaviorSubject walletBalance() {
        return uiModelSubject;
    }

    /** This view model and its reload under the names app.ekyc.CaseDispatcher uses. */
    public final WalletDashboardViewModel self = this;

    public final void loadData() {
        loadDashboard();
    }
}
