/*
 * Starts loading the next page of a transaction list when onStickyHeaderChanged is called, for the
 * archived, transaction-history and wallet-history screens. Each constructor fixes the mode (0, 1
 * or 2) to its fragment type and stores the fragment as the shared base type.
 * onStickyHeaderChanged casts the fragment back according to the mode. Every branch skips the load
 * while that screen's loading flag is true or no filter value is known, and otherwise starts a
 * request through the screen's view model.
 */
package app.archive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.rxjava3.core.Single;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.common.ui.custom.StickyHeaderScrollListener;
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionFragment;
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryFragment;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;
import com.ralremex.passenger.wallet.ui.history.WalletTransactionHistoryFragment;
import kotlin.jvm.internal.Intrinsics;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import app.util2.ObservableUtils;

import app.wallet.history2.WalletTransactionMapper;

import app.callbacks.MultiTaskHandler;

import app.wallet.transaction.TransactionFlagConsumer;

import app.wallet.transaction.TransactionViewModelCallback;

import app.ui.transactionhistory.TransactionHistoryResultHandler;

import app.ui.transactionhistory.TransactionHistoryViewModelObserver;

import walletrequest.TransactionRequest;

public final class PaginationScrollListener extends StickyHeaderScrollListener {
    public final int mode;
    public final BaseViewBindingFragment fragment;
    /**
     * Only this constructor takes a LinearLayoutManager; the other two take a
     * StickyHeaderLayoutManager. The mode set here must match the fragment, because the cast in
     * onStickyHeaderChanged relies on it.
     */
    public PaginationScrollListener(LinearLayoutManager linearLayoutManager, WalletTransactionHistoryFragment walletTransactionHistoryFragment) {
        super(linearLayoutManager);
        this.mode = 2;
        this.fragment = walletTransactionHistoryFragment;
    }
    public PaginationScrollListener(StickyHeaderLayoutManager stickyHeaderLayoutManager, ArchivedTransactionFragment archivedTransactionFragment) {
        super(stickyHeaderLayoutManager);
        this.mode = 0;
        this.fragment = archivedTransactionFragment;
    }
    public PaginationScrollListener(StickyHeaderLayoutManager stickyHeaderLayoutManager, TransactionHistoryFragment transactionHistoryFragment) {
        super(stickyHeaderLayoutManager);
        this.mode = 1;
        this.fragment = transactionHistoryFragment;
    }
    @Override
    public final void onStickyHeaderChanged(RecyclerView recyclerView) {
        BaseViewBindingFragment baseViewBindingFragment = this.fragment;
        int i = this.mode;
        // Starts as not loading, so a state holding no value yet lets the archived load proceed.
        boolean booleanValue = false;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "view");
                ArchivedTransactionFragment archivedTransactionFragment = (ArchivedTransactionFragment) baseViewBindingFragment;
                ArchivedTransactionViewModel archivedTransactionViewModel = archivedTransactionFragment.getViewModel().selfRef;
                // Only a present itemsState value is read and unboxed as the loading-more flag.
                if (archivedTransactionViewModel.itemsState.hasValue()) {
                    Object value = archivedTransactionViewModel.itemsState.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "_isLoadingMore.value");
                    booleanValue = ((Boolean) value).booleanValue();
                }
                String str;
                // Returns while a page is loading, so repeated header changes during one request
                // start no duplicate, and also returns when no filter text is set.
                if (booleanValue || (str = archivedTransactionViewModel.filterText) == null) {
                    return;
                }
                archivedTransactionViewModel.loadTransactions(str, new ViewModelFlagAction(archivedTransactionViewModel, 2), new ViewModelFlagAction(archivedTransactionViewModel, 3));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "view");
                TransactionHistoryFragment transactionHistoryFragment = (TransactionHistoryFragment) baseViewBindingFragment;
                TransactionHistoryViewModel transactionHistoryViewModel = transactionHistoryFragment.getTransactionViewModel().historyViewModel;
                // A null refresh value counts as not refreshing; a true value skips the load, and
                // so does a null status filter.
                Boolean bool = (Boolean) transactionHistoryViewModel.refreshSubject.getValue();
                String str2;
                if ((bool != null && bool.booleanValue()) || (str2 = transactionHistoryViewModel.statusFilter) == null) {
                    return;
                }
                // Takes the current status once, failing the Single if statusSubject completes
                // empty, and then chains the request built from the filter. The doOnSubscribe
                // observer runs when the subscription starts, ahead of the result and error
                // handlers in modes 1 and 2.
                Single source = transactionHistoryViewModel.statusSubject.firstOrError().flatMap(new MultiTaskHandler(str2, 16, transactionHistoryViewModel));
                transactionHistoryViewModel.addDisposable(ObservableUtils.subscribe(source.doOnSubscribe(new TransactionHistoryViewModelObserver(transactionHistoryViewModel, 0)), new TransactionHistoryResultHandler(transactionHistoryViewModel, 1), new TransactionHistoryResultHandler(transactionHistoryViewModel, 2)));
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "view");
                WalletTransactionHistoryFragment walletTransactionHistoryFragment = (WalletTransactionHistoryFragment) baseViewBindingFragment;
                TransactionViewModel transactionViewModel2 = walletTransactionHistoryFragment.getTransactionViewModel().viewModelRef;
                Boolean bool2 = (Boolean) transactionViewModel2.contentSubject.getValue();
                // A missing content flag reads as false, so the load runs unless the flag is true.
                if (!(bool2 != null ? bool2.booleanValue() : false)) {
                    String str3;
                    // When the filter types equal the deposit set, the keyword becomes the second
                    // request field, and any other set uses filterType. For example, a deposit
                    // filter with a null keyword loads nothing, even if filterType is set.
                    if (Intrinsics.areEqual(transactionViewModel2.filterTypes, WalletTransactionMapper.depositTypes)) {
                        str3 = transactionViewModel2.keyword;
                    } else {
                        str3 = transactionViewModel2.filterType;
                    }
                    if (str3 != null) {
                        TransactionRequest transactionQuery = new TransactionRequest(transactionViewModel2.searchQuery, str3, transactionViewModel2.filterTypes);
                        // The request goes through the repository's wrapSingle, and the resulting
                        // disposable is handed to the view model's addDisposable.
                        Single transactions = transactionViewModel2.repository.wrapSingle(transactionQuery);
                        TransactionFlagConsumer loadTransitions = new TransactionFlagConsumer(transactionViewModel2, 1);
                        transactionViewModel2.addDisposable(ObservableUtils.subscribe(transactions.doOnSubscribe(loadTransitions), new TransactionViewModelCallback(transactionViewModel2, 2), new TransactionViewModelCallback(transactionViewModel2, 3)));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
