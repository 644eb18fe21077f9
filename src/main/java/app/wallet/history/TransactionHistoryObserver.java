/*
 * Bridges the transaction history screen's reactive streams to its views, with one Consumer
 * instance per stream and the constructor's integer choosing the branch that each emitted value
 * takes. Branch 0 rebuilds the type tabs from a list of transaction types, and branch 1 applies a
 * chosen type list to the transaction view model, either reusing cached rows or asking for a load.
 * Branch 2 shows the list or the empty view, and branch 3 swaps the skeleton placeholder and the
 * content while loading. Branch 4 adds or removes a trailing null "loading more" row, and any
 * other value drives the swipe-refresh spinner. Every branch reaches views and models only through
 * the fragment.
 */
package app.wallet.history;

import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import app.wallet.WalletTransactionHistoryAdapter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.ui.binding2.WalletTransactionHistoryBinding;
import app.ui.transactionhistory.TabSelectionListener;
import app.ui2.ViewUtilsKt;
import app.wallet.history2.WalletTransactionMapper;

import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;
import com.ralremex.passenger.wallet.ui.history.WalletTransactionHistoryFragment;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Handles the fragment's streams; {@code variant} selects which stream this instance observes.
 */
public final class TransactionHistoryObserver implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed at construction; 0 to 4 select a named branch and any other value falls to the
     * swipe-refresh branch.
     */
    public final int variant;
    public final WalletTransactionHistoryFragment fragment;

    public TransactionHistoryObserver(WalletTransactionHistoryFragment walletTransactionHistoryFragment, int i) {
        this.variant = i;
        this.fragment = walletTransactionHistoryFragment;
    }

    @Override
    public final void accept(Object obj) {
        WalletTransactionHistoryFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    List list = (List) obj;
                    WalletTransactionHistoryBinding binding = fragment.getBinding();
                    // Clears earlier tabs first, so a repeated emission of the type list does not
                    // duplicate tabs.
                    binding.tabLayout.removeAllTabs();
                    Iterator iterator = ((Iterable) list).iterator();
                    TabLayout tabLayout;
                    // Adds one tab per transaction type and keeps the tab positions in order
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Assigned before the exit test so that tabLayout is set after the loop
                        // even when the list is empty.
                        tabLayout = binding.tabLayout;
                        if (!hasNext) {
                            break;
                        }
                        WalletTransactionType type = (WalletTransactionType) iterator.next();
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(fragment.getString(type.getTitleRes()));
                        // addTab appends the tab at the current count and selects it only when it
                        // is the first tab placed into an empty layout.
                        tabLayout.addTab(tab);
                    }
                    tabLayout.addOnTabSelectedListener(new TabSelectionListener(fragment, 1));
                    // The stored tab is selected after the listener is attached, so the listener
                    // also reacts to this restored selection.
                    TabLayout.Tab selectedTab = fragment.tabViewModel.getValue().selectedTab;
                    if (selectedTab != null) {
                        tabLayout.selectTab(selectedTab);
                    }
                    return;
                }
            case 1:
                {
                    List list = (List) obj;
                    TransactionViewModel transactionViewModel = fragment.getTransactionViewModel();
                    // Returns early when the list equals the current filter, so re-emitting, say,
                    // the deposit types twice neither reloads nor re-emits rows.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(transactionViewModel.filterTypes, list)) {
                        transactionViewModel.filterTypes = list;
                        // Only the exact deposit or withdraw type lists trigger loading or
                        // emitting; any other list just replaces filterTypes.
                        boolean isDeposit = kotlin.jvm.internal.Intrinsics.areEqual(list, WalletTransactionMapper.depositTypes);
                        BehaviorSubject transactions = transactionViewModel.transactions;
                        if (isDeposit) {
                            ArrayList depositTransactions = transactionViewModel.depositTransactions;
                            // An empty cache means nothing was loaded yet, so it requests a load
                            // instead of emitting an empty list.
                            if (depositTransactions.isEmpty()) {
                                transactionViewModel.loadTransactions();
                            } else {
                                transactions.onNext(depositTransactions);
                            }
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(list, WalletTransactionMapper.withdrawTypes)) {
                            ArrayList withdrawTransactions = transactionViewModel.withdrawTransactions;
                            if (withdrawTransactions.isEmpty()) {
                                transactionViewModel.loadTransactions();
                            } else {
                                transactions.onNext(withdrawTransactions);
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    List list = (List) obj;
                    // Child 0 of the switcher holds the list and child 1 the empty state; a
                    // non-empty list also redraws every row after submitting.
                    if (!((Collection) list).isEmpty()) {
                        fragment.getBinding().vsWalletTransactionHistory.setDisplayedChild(0);
                        fragment.getAdapter().submitList(list);
                        fragment.getAdapter().notifyDataSetChanged();
                    } else {
                        fragment.getBinding().vsWalletTransactionHistory.setDisplayedChild(1);
                    }
                    return;
                }
            case 3:
                {
                    boolean loading = (Boolean) obj;
                    WalletTransactionHistoryBinding binding = fragment.getBinding();
                    ViewSwitcher viewSwitcher = binding.vsWalletTransactionHistory;
                    // The content and the skeleton always get opposite visibility, and
                    // toggleSkeleton receives the same flag.
                    ViewUtilsKt.setVisible(viewSwitcher, !loading);
                    SkeletonLayout skeletonLayout = binding.slSkeletonWalletTransactionHistory;
                    ViewUtilsKt.setVisible(skeletonLayout, loading);
                    fragment.toggleSkeleton(skeletonLayout, loading);
                    return;
                }
            case 4:
                {
                    boolean loadingMore = (Boolean) obj;
                    // A trailing null item stands for the "loading more" row
                    if (loadingMore) {
                        WalletTransactionHistoryAdapter adapter = fragment.getAdapter();
                        WalletTransactionHistoryAdapter differ = adapter;
                        List currentList = differ.getCurrentList();
                        // A non-empty list already ending in null already shows the loading row,
                        // so it returns rather than add a second one; an empty list becomes
                        // [null].
                        if (!((Collection) currentList).isEmpty()) {
                            List lastCheckList = differ.getCurrentList();
                            if (CollectionsKt.lastOrNull(lastCheckList) == null) {
                                return;
                            }
                        }
                        List snapshot = differ.getCurrentList();
                        // Works on a copy of the current list, adds the placeholder to it and
                        // submits that copy.
                        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) snapshot);
                        items.add(null);
                        adapter.submitList(items);
                    } else {
                        WalletTransactionHistoryAdapter adapter = fragment.getAdapter();
                        List currentList = adapter.getCurrentList();
                        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) currentList);
                        if (!items.isEmpty() && CollectionsKt.lastOrNull(items) == null) {
                            // remove(null) drops the first null, which here is the trailing
                            // placeholder: [a, b, null] becomes [a, b]; the copy is submitted even
                            // when nothing was removed.
                            items.remove(null);
                        }
                        adapter.submitList(items);
                    }
                    return;
                }
            default:
                {
                    // The value is unboxed before it is passed to setRefreshing.
                    Boolean refreshing = (Boolean) obj;
                    WalletTransactionHistoryBinding binding = fragment.getBinding();
                    boolean booleanValue = refreshing;
                    binding.swipeRefreshLayout.setRefreshing(booleanValue);
                    return;
                }
        }
    }
}
