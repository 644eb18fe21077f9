/*
 * Reacts to tab selection on two transaction history screens; type chooses the behaviour. Type 0
 * treats fragment as a TransactionHistoryFragment and passes the tab position to its view model's
 * selectStatus. Any other type treats fragment as a WalletTransactionHistoryFragment. That branch
 * maps the tab to a wallet transaction type, pushes the matching type list into the view model's
 * allTypesFilter and stores the tab. It then resets the sticky header scroll state. Unselecting or
 * reselecting a tab does nothing.
 */
package app.ui.transactionhistory;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.common.ui.custom.StickyHeaderScrollListener;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryFragment;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;
import com.ralremex.passenger.wallet.ui.history.WalletTransactionHistoryFragment;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import app.wallet.history.TransactionTabsViewModel;
import app.wallet.WalletTransactionTypeSwitchMap;
import app.wallet.history2.WalletTransactionMapper;

import java.util.List;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final int type;
    /**
     * Stored as Object and cast inside each branch. A fragment of the wrong class for the type
     * throws ClassCastException on the first selection.
     */
    public final Object fragment;

    public TabSelectionListener(BaseViewBindingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        int type = this.type;
        Object fragment = this.fragment;
        switch (type) {
            case 0:
                // A null tab is ignored in this branch.
                if (tab != null) {
                    TransactionHistoryFragment historyFragment = (TransactionHistoryFragment) fragment;
                    int state = TransactionHistoryFragment.initialState;
                    TransactionHistoryViewModel viewModel = historyFragment.getTransactionViewModel().selfRef;
                    int position = tab.getPosition();
                    // loading is set to false before selectStatus runs, so selectStatus always
                    // sees it cleared.
                    viewModel.loading = false;
                    viewModel.selectStatus(position);
                }
                return;

            default:
                if (tab != null) {
                    WalletTransactionHistoryFragment walletFragment = (WalletTransactionHistoryFragment) fragment;
                    int initialValue = WalletTransactionHistoryFragment.INITIAL_VALUE;
                    TransactionTabsViewModel viewModel2 = walletFragment.tabViewModel.getValue().self;
                    viewModel2.getClass();

                    int index;
                    WalletTransactionType transactionType;
                    // The tab position indexes the current list of types, so tabs must appear in
                    // the same order as that list. If no list has been emitted yet, the type is
                    // null.
                    List types = (List) viewModel2.walletTypesFilter.getValue();
                    if (types != null) {
                        transactionType = (WalletTransactionType) types.get(tab.getPosition());
                    } else {
                        transactionType = null;
                    }
                    // A null type gets -1, which, like every index other than 1, selects the
                    // outgoing types below.
                    if (transactionType == null) {
                        index = -1;
                    } else {
                        index = WalletTransactionTypeSwitchMap.$SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType[transactionType.ordinal()];
                    }

                    BehaviorSubject filter;

                    // Only case 1 of the wallet switch map selects deposit types. Index 1 emits
                    // depositTypes, while 0, 2 or -1 all emit outgoingTypes.
                    if (index == 1) {
                        filter = viewModel2.allTypesFilter;
                        filter.onNext(WalletTransactionMapper.depositTypes);
                    } else {
                        filter = viewModel2.allTypesFilter;
                        filter.onNext(WalletTransactionMapper.outgoingTypes);
                    }

                    // The tab is stored only after the new filter has been emitted.
                    viewModel2.selectedTab = tab;
                }

                // This reset runs even when tab is null. If scrollListener has not been
                // initialised, throwUninitializedPropertyAccessException throws here.
                StickyHeaderScrollListener scrollListener = ((WalletTransactionHistoryFragment) fragment).scrollListener;
                if (scrollListener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                    throw null;
                } else {
                    // Zeroes the counters and shows the header, so the list under the new filter
                    // starts with a fresh sticky header state.
                    scrollListener.stickyCount = 0;
                    scrollListener.lastPosition = 0;
                    scrollListener.headerShown = true;
                    return;
                }
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
    }

    @Override
    public final void onTabReselected(Tab tab) {
    }
}
