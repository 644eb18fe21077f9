/*
 * Loads archived transactions through ArchivedTransactionsUseCase and exposes the rows, the empty
 * state and the loading flags as Rx subjects for the archive screen. The constructor creates every
 * subject, aliases four of them under public flag names, and then starts the first load.
 * loadTransactions surrounds any load with a start action and an end action, and row clicks go to
 * ArchivedTransactionHandler kind 0.
 */
package com.ralremex.passenger.ui.main.more.archivedtransaction;

import androidx.work.n_2;

import app.transactions.ArchivedTransactionsUseCase;

import app.ui.input.ActionConsumer;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;

import belmevo.BelmeVoUseCase;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.archive.ActionRunnable;
import app.archive.ArchivedTransactionCallback;
import app.archive.ArchivedTransactionHandler;
import app.archive.ViewModelFlagAction;
import app.archive2.ArchivedTransactionUiModel;

import kotlin.jvm.functions.Function0;

import app.util2.ObservableUtils;

import app.base.BaseViewModel;

public final class ArchivedTransactionViewModel extends BaseViewModel implements ArchivedTransactionCallback {

    public final BehaviorSubject filterState;
    public final PublishSubject<Throwable> errorSubject;
    public final BehaviorSubject totalState;
    public final PublishSubject<android.net.Uri> resultSubject;
    public final BehaviorSubject loadingState;
    public final BehaviorSubject selectionState;
    public final ArchivedTransactionViewModel selfRef;
    public final ArchivedTransactionsUseCase repository;
    public final BehaviorSubject itemsState;
    public final BelmeVoUseCase useCase;
    public final ArchivedTransactionViewModel selfAlias;
    public String filterText;
    public final BehaviorSubject pageState;
    public final ArrayList<ArchivedTransactionUiModel> transactions;

    public ArchivedTransactionViewModel(ArchivedTransactionsUseCase repository, BelmeVoUseCase belmeVoUseCase) {
        super();
        this.loadingState = BehaviorSubject.create();
        this.pageState = BehaviorSubject.create();
        this.filterState = BehaviorSubject.create();
        this.itemsState = BehaviorSubject.create();
        this.totalState = BehaviorSubject.create();
        this.selectionState = BehaviorSubject.create();
        this.resultSubject = PublishSubject.create();
        this.errorSubject = PublishSubject.create();
        this.transactions = new ArrayList();
        this.selfRef = this;
        this.selfAlias = this;
        // These public fields hold the same subject objects as the private-named ones, not copies,
        // so a flag set under either name reaches readers of both; reassigning one of these fields
        // would break that link.
        this.isLoading = this.filterState;
        this.isLoadingMore = this.itemsState;
        this.isRefreshing = this.totalState;
        this.isDownloadingArchive = this.selectionState;
        this.repository = repository;
        this.useCase = belmeVoUseCase;
        // Runs last because subscribing may fire the start action at once and the load reports
        // through errorSubject, so every subject must exist first; the null search goes straight
        // to the use case.
        this.loadTransactions(null, new ViewModelFlagAction(this, 0), new ViewModelFlagAction(this, 1));
    }

    /*
     * The names the screen and its refresh listener read the states by. The flags follow their
     * setters: the first load (ViewModelFlagAction 0/1) sets filterState, a further page (2/3) and
     * PaginationScrollListener's "_isLoadingMore" use itemsState, a refresh (4/5) sets totalState,
     * a download (ActionConsumer/ViewModelActionRunnable) sets selectionState.
     */
    public final BehaviorSubject<java.util.List<app.archive2.ArchivedTransactionSectionUiModel>> getArchivedTransactionSectionUiModels() { return pageState; }
    public final BehaviorSubject<Boolean> getShowEmptyArchivedTransactions() { return loadingState; }
    public final BehaviorSubject<Boolean> get_isLoading() { return filterState; }
    public final BehaviorSubject<Boolean> get_isLoadingMore() { return itemsState; }
    public BehaviorSubject<Boolean> isLoading;
    public BehaviorSubject<Boolean> isLoadingMore;
    public BehaviorSubject<Boolean> isRefreshing;
    public BehaviorSubject<Boolean> isDownloadingArchive;

    /** A row's download button: downloads the archive and opens the PDF (ArchivedTransactionHandler kind 0). */
    public final void onItemClicked(ArchivedTransactionUiModel item) {
        new ArchivedTransactionHandler(this, 0).invoke(item);
    }

    /**
     * Whatever their names say, onSuccess runs when the load is subscribed and onError when it
     * ends for any reason (success, error or disposal), so the pair brackets each load, as
     * ViewModelFlagAction 0 then 1 does for the first one.
     */
    public final void loadTransactions(String search, Function0 onSuccess, Function0 onError) {
        Single existingObservable = this.repository.execute(search);
        ActionConsumer actionConsumer = new ActionConsumer(onSuccess, 1);
        Single newObservable = existingObservable.doOnSubscribe(actionConsumer);
        ActionRunnable actionRunnable = new ActionRunnable(onError, 0);
        // doFinally also runs on disposal, so the end action still runs when a load is cancelled
        // mid-way.
        Single observable = newObservable.doFinally(actionRunnable);
        PublishSubject subject = this.errorSubject;
        // Kotlin's null check, which throws if the subject is null; "_error" only names it in that
        // exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "_error");
        // ArchivedTransactionHandler kind 3 receives the error subject and n_2 kind 16 receives
        // this view model; the subscription is handed to addDisposable with the view model's
        // others.
        addDisposable(
                ObservableUtils.subscribe(
                        observable,
                        new ArchivedTransactionHandler(subject, 3),
                        new n_2(this, 16)
                )
        );
    }

    /**
     * The loading-more flag, under the name ViewModelFlagAction
     * (kinds 2 and 3, around a further page) sets it; PaginationScrollListener reads the same
     * subject (itemsState).
     */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> getRefreshState() {
        return itemsState;
    }
}
