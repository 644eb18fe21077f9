package app.wallet.history;

import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.j0_2;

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
     * 0 rebuilds tabs, 1 switches the type filter, 2 shows the list, 3 loading, 4 load-more row;
     * any other value handles pull-to-refresh.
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
                    WalletTransactionHistoryBinding binding = (WalletTransactionHistoryBinding) fragment.getBinding();
                    binding.tabLayout.h();
                    Iterator iterator = ((Iterable) list).iterator();
                    TabLayout tabLayout;
                    // Adds one tab per transaction type and keeps the tab positions in order
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        tabLayout = binding.tabLayout;
                        if (!hasNext) {
                            break;
                        }
                        WalletTransactionType type = (WalletTransactionType) iterator.next();
                        wh.f_2 tab = tabLayout.g();
                        tab.b(fragment.getString(type.getTitleRes()));
                        ArrayList tabs = tabLayout.a;
                        boolean empty = tabs.isEmpty();
                        int size = tabs.size();
                        // Rejects a tab that belongs to another layout before its position or
                        // parent is touched.
                        if (tab.f != tabLayout) {
                            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                        }
                        // The new tab is appended, so it takes the current count as its position.
                        // With 3 tabs it gets 3, the list grows to 4, and the renumbering loop
                        // below runs zero times.
                        tab.d = size;
                        tabs.add(size, tab);
                        int newSize = tabs.size();
                        while (++size < newSize) {
                            ((wh.f_2) tabs.get(size)).d = size;
                        }
                        wh.g_2 tabView = tab.g;
                        tabView.setSelected(false);
                        tabView.setActivated(false);
                        int position = tab.d;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                        // When both checks hold, every tab gets zero width and weight 1 so they
                        // share the row equally. Otherwise each tab wraps its own content.
                        if (tabLayout.G == 1 && tabLayout.C == 0) {
                            params.width = 0;
                            params.weight = 1.0F;
                        } else {
                            params.width = -2;
                            params.weight = 0.0F;
                        }
                        tabLayout.c.addView(tabView, position, params);
                        // The empty flag was read before the add, so this runs only for the first
                        // tab placed into an empty layout.
                        if (empty) {
                            tab.a();
                        }
                    }
                    // The listener is attached only after all tabs exist, and the view model's
                    // remembered tab is applied last.
                    tabLayout.a(new TabSelectionListener(fragment, 1));
                    tabLayout.i(((TransactionHistoryViewModel2) fragment.tabViewModel.getValue()).selectedTab);
                    return;
                }
            case 1:
                {
                    List list = (List) obj;
                    TransactionViewModel transactionViewModel = fragment.getViewModel().transactionViewModel;
                    // Does nothing when the selection is unchanged, so a repeated emission never
                    // reloads or re-emits.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(transactionViewModel.selectedTypes, list)) {
                        transactionViewModel.selectedTypes = list;
                        // Deposit is checked first. A list matching neither group still replaces
                        // selectedTypes but leaves the transactions untouched.
                        boolean isDeposit = kotlin.jvm.internal.Intrinsics.areEqual(list, WalletTransactionMapper.depositTypes);
                        BehaviorSubject transactions = transactionViewModel.transactions;
                        if (isDeposit) {
                            ArrayList depositTransactions = transactionViewModel.depositTransactions;
                            // An empty cache means nothing has been fetched for this group yet, so
                            // it loads instead of emitting an empty list.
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
                    // Child 0 of the switcher holds the list and child 1 the empty state.
                    if (!((Collection) list).isEmpty()) {
                        ((WalletTransactionHistoryBinding) fragment.getBinding()).vsWalletTransactionHistory.setDisplayedChild(0);
                        fragment.getAdapter().j(list);
                        fragment.getAdapter().d();
                    } else {
                        ((WalletTransactionHistoryBinding) fragment.getBinding()).vsWalletTransactionHistory.setDisplayedChild(1);
                    }
                    return;
                }
            case 3:
                {
                    boolean loading = (Boolean) obj;
                    WalletTransactionHistoryBinding binding = (WalletTransactionHistoryBinding) fragment.getBinding();
                    ViewSwitcher viewSwitcher = binding.vsWalletTransactionHistory;
                    // The switcher and the skeleton are always shown opposite each other.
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
                        j0_2 adapter = fragment.getAdapter();
                        androidx.recyclerview.widget.f_2 differ = adapter.d;
                        List currentList = differ.f;
                        // Returns early if the last item is already the null row, so at most one
                        // placeholder is appended. An empty list still gets one.
                        if (!((Collection) currentList).isEmpty()) {
                            List lastCheckList = differ.f;
                            if (CollectionsKt.lastOrNull(lastCheckList) == null) {
                                return;
                            }
                        }
                        List snapshot = differ.f;
                        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) snapshot);
                        items.add(null);
                        adapter.j(items);
                    } else {
                        j0_2 adapter = fragment.getAdapter();
                        List currentList = adapter.d.f;
                        ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) currentList);
                        // remove(null) drops the first null. This relies on the trailing
                        // placeholder being the only null item.
                        if (!items.isEmpty() && CollectionsKt.lastOrNull(items) == null) {
                            items.remove(null);
                        }
                        // Submits even when nothing was removed.
                        adapter.j(items);
                    }
                    return;
                }
            default:
                {
                    Boolean refreshing = (Boolean) obj;
                    WalletTransactionHistoryBinding binding = (WalletTransactionHistoryBinding) fragment.getBinding();
                    // Unboxing throws if the stream emits a null Boolean.
                    boolean booleanValue = refreshing;
                    binding.swipeRefreshLayout.setRefreshing(booleanValue);
                    return;
                }
        }
    }
}
