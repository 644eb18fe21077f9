/*
 * Keeps the transaction history screen's state in RxJava subjects. A status key pushed on
 * statusSubject drives loading. Response lists are mapped to UI models, accumulated in
 * transactions, sorted, grouped into dated sections and published on groupedSubject. The status
 * tabs are a fixed list of five, and selectStatus turns a tab position into the key sent on
 * statusSubject. The fragment reads its outputs through getters whose names differ from the
 * subjects behind them, so check that mapping before changing a field.
 */
package com.ralremex.passenger.ui.transaction.history;

import app.base.BaseViewModel;

import app.archive.ActionRunnable;

import com.ralremex.passenger.common.service.response.ticket.TransactionResponse;
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus;

import app.ui.input.ActionConsumer;

import app.ekyc.CaseDispatcher;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import schedulers.SchedulersProvider;

import sorting.TransactionComparator;

import app.ui.transactionhistory.ErrorNotifierReference;
import app.ui.transactionhistory.TransactionHistoryAction;
import app.ui.transactionhistory.TransactionHistoryResultHandler;
import app.ui.transactionhistory.TransactionHistoryViewModelObserver;

import app.transaction.GetTransactionsUseCase;

import transaction.uimodel.TransactionHistoryUiModel;
import transaction.uimodel.TransactionSectionUiModel;

import app.util2.CollectionUtils;
import app.util2.ObservableUtils;
import utils.TransactionMapper;

public final class TransactionHistoryViewModel extends BaseViewModel {
    public final GetTransactionsUseCase statusRepository;
    public final GetTransactionsUseCase transactionRepository;
    public final SchedulersProvider resourceProvider;
    public final TransactionHistoryViewModel selfRefAlt;
    /**
     * Raw list of UI models built up across pages; updateTransactions clears it only when append
     * is false, and never sorts it in place.
     */
    public final ArrayList transactions;
    public final BehaviorSubject pageSubject;
    public final BehaviorSubject groupedSubject;
    public final TransactionHistoryViewModel selfRef;
    /** This same instance, as PaginationScrollListener reads it. */
    public final TransactionHistoryViewModel historyViewModel = this;
    public final BehaviorSubject statusFilters;
    public final BehaviorSubject refreshSubject;
    public final BehaviorSubject retrySubject;
    public final PublishSubject errorSubject;
    public final BehaviorSubject statusSubject;
    public final BehaviorSubject resultSubject;
    public final BehaviorSubject filterSubject;
    public boolean loading;
    public String statusFilter;

    public TransactionHistoryViewModel(GetTransactionsUseCase transactionRepository, GetTransactionsUseCase statusRepository, SchedulersProvider resourceProvider) {
        this.transactionRepository = transactionRepository;
        this.statusRepository = statusRepository;
        this.resourceProvider = resourceProvider;
        this.transactions = new ArrayList<>();
        this.groupedSubject = BehaviorSubject.create();
        // The tab order fixes the positions selectStatus reads: 0 ALL, 1 PROCESSING, 2 COMPLETED,
        // 3 CANCELLED, 4 FAILED.
        this.statusFilters = BehaviorSubject.createDefault(CollectionUtils.asList(new TransactionStatus[]{TransactionStatus.ALL, TransactionStatus.PROCESSING, TransactionStatus.COMPLETED, TransactionStatus.CANCELLED, TransactionStatus.FAILED}));
        this.selfRef = this;
        this.pageSubject = BehaviorSubject.create();
        this.refreshSubject = BehaviorSubject.create();
        this.retrySubject = BehaviorSubject.create();
        this.errorSubject = PublishSubject.create();
        this.resultSubject = BehaviorSubject.create();
        this.filterSubject = BehaviorSubject.create();
        this.selfRefAlt = this;
        this.statusSubject = BehaviorSubject.create();
        // Each status change is handled by the observer registered here, subscribed on io and
        // observed on io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(). addDisposable ties the subscription to this view model.
        addDisposable(this.statusSubject.subscribeOn(resourceProvider.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TransactionHistoryViewModelObserver(this, 1)));
    }

    /**
     * Sets loading, then maps each status from statusSubject through CaseDispatcher to a single
     * load with flatMapSingle; hide() keeps the chain from exposing statusSubject as a subject.
     * The first handler runs on subscription, and the second when the stream ends, errors or is
     * disposed. Errors go to errorSubject and results to TransactionHistoryResultHandler.
     */
    public final void loadTransactions(TransactionHistoryAction successHandler, TransactionHistoryAction completeHandler) {
        this.loading = true;
        addDisposable(ObservableUtils.collect(((this.statusSubject.hide().flatMapSingle(new CaseDispatcher(this, 7))).doOnSubscribe(new ActionConsumer(successHandler, 3))).doFinally(new ActionRunnable(completeHandler, 1)), new ErrorNotifierReference(this.errorSubject), new TransactionHistoryResultHandler(this, 0)));
    }

    /**
     * append false starts over and true adds a page; either way the whole accumulated list is
     * re-sorted and regrouped, and every call publishes a complete section list, which is empty
     * when nothing is held.
     */
    public final void updateTransactions(List responses, boolean append) {
        if (!append) {
            this.transactions.clear();
        }
        Iterable responseItems = responses;
        // Sized from the response count, since a List is a Collection; the 10 is only used for
        // iterables that are not collections.
        Collection uiModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(responseItems, 10));
        Iterator responseIterator = responseItems.iterator();
        while (responseIterator.hasNext()) {
            uiModels.add(TransactionMapper.toUiModel((TransactionResponse) responseIterator.next()));
        }
        this.transactions.addAll(uiModels);
        // sortedWith returns a new sorted list, so transactions keeps its insertion order and only
        // the copy is grouped.
        Iterable sortedTransactions = (Iterable) CollectionsKt.sortedWith(this.transactions, new TransactionComparator(18));
        // Group the sorted transactions by day, keeping the sorted order.
        LinkedHashMap groupedByDate = new LinkedHashMap();
        for (Object element : sortedTransactions) {
            TransactionHistoryUiModel item = (TransactionHistoryUiModel) element;
            Date date = androidx.camera.core.impl.utils.executor.f_2.k(item.createdDate);
            // Keys match by Date equality, so two items fall in one section only when the Date
            // computed for them is equal.
            List dayItems = (List) groupedByDate.get(date);
            if (dayItems == null) {
                dayItems = new ArrayList();
                groupedByDate.put(date, dayItems);
            }
            dayItems.add(element);
        }
        ArrayList sections = new ArrayList(groupedByDate.size());
        Iterator entryIterator = groupedByDate.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Collection items = (Collection) entry.getValue();
            // Each section gets its own mutable copy of the grouped items.
            sections.add(new TransactionSectionUiModel((Date) entry.getKey(), (ArrayList) CollectionsKt.toMutableList(items)));
        }
        this.groupedSubject.onNext(sections);
    }

    public final void selectStatus(int position) {
        // Example: position 2 picks COMPLETED and sends its status key on statusSubject; a
        // position outside 0..4 throws IndexOutOfBoundsException.
        String status = (((TransactionStatus) ((List) this.statusFilters.getValue()).get(position)).getStatusKey());
        // Each call emits, even for the status already selected, since no distinct filter is
        // applied here.
        this.statusSubject.onNext(status);
    }

    // The outputs TransactionHistoryFragment reads, each for the
    // subject above that does that job (see TransactionHistoryAction, TransactionHistoryResultHandler,
    // TransactionHistoryViewModelObserver and PaginationScrollListener).
    /** The load errors (errorSubject, fed by ErrorNotifierReference) as the text the screen toasts. */
    public final io.reactivex.rxjava3.core.Observable<String> getError() {
        // A throwable without a message becomes the text null, since String.valueOf turns a null
        // reference into that string.
        return ((PublishSubject<Throwable>) errorSubject).map(error -> String.valueOf(error.getMessage()));
    }

    /**
     * Returns this same instance, so outputs and inputs share one object.
     */
    public final TransactionHistoryViewModel getOutputs() {
        return selfRef;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<List<TransactionSectionUiModel>> getTransactionHistories() {
        return groupedSubject;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<List<TransactionStatus>> getTransactionStatusTabs() {
        return statusFilters;
    }

    /**
     * The field names do not match the getters: isLoading reads pageSubject, isLoadMore reads
     * refreshSubject, and isRefreshing reads retrySubject.
     */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isLoading() {
        return pageSubject;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isLoadMore() {
        return refreshSubject;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isRefreshing() {
        return retrySubject;
    }

    /**
     * Backed by resultSubject; it is a BehaviorSubject, so a new subscriber gets the last flag.
     */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> getShowEmptyTransaction() {
        return resultSubject;
    }

    /**
     * getScrollToTop and getReloadEvents both return filterSubject, so one emission reaches both.
     */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Object> getScrollToTop() {
        return filterSubject;
    }

    /**
     * A load from the first page, as TransactionHistoryFragment
     * starts it (on creation and on pull-to-refresh). Loads follow the selected status
     * (statusSubject, whose observer clears the list and loads it): the first load selects the
     * first status tab (TransactionHistoryAction kind 2), a later one selects the current status again.
     */
    public final void loadTransactions(int page) {
        isInitialized = true;
        // getValue is null until a status has been emitted, which is how the first load is told
        // apart.
        Object status = statusSubject.getValue();
        if (status == null) {
            new TransactionHistoryAction(this, 2).invoke();
        } else {
            // Re-sending the same key works because BehaviorSubject emits on every onNext, equal
            // or not.
            statusSubject.onNext(status);
        }
    }

    /*
     * What TransactionHistoryFragment reads when it comes back to an
     * existing view model. isInitialized is set by the first load; a reload first scrolls the list to
     * the top (scrollToTop, filterSubject); scheduler is the schedulers provider the delayed reload runs on.
     */
    public boolean isInitialized;

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Object> getReloadEvents() {
        return filterSubject;
    }

    /**
     * Each call builds a new adapter that forwards io, computation and ui to resourceProvider,
     * which is read once into a local.
     */
    public final providers.SchedulersProvider getScheduler() {
        // The same schedulers, under the provider type coroutines.AppUtils.delayedObservable takes.
        SchedulersProvider provider = resourceProvider;
        return new providers.SchedulersProvider() {
            @Override
            public io.reactivex.rxjava3.core.Scheduler io() {
                return provider.io();
            }

            @Override
            public io.reactivex.rxjava3.core.Scheduler computation() {
                return provider.computation();
            }

            @Override
            public io.reactivex.rxjava3.core.Scheduler ui() {
                return provider.ui();
            }
        };
    }
}
