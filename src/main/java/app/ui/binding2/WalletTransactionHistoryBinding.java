/*
 * Holds the wallet transaction history screen's toolbar, tab row, list, swipe-to-refresh
 * container, skeleton and view switcher as final fields set once in the constructor. Two of them
 * are exposed again under shorter names. getRoot returns the outer container typed as
 * ConstraintLayout.
 */
package app.ui.binding2;

import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.CustomTabLayout;

/**
 * Binding of fragment_wallet_transaction_history.
 */
public final class WalletTransactionHistoryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atTitle;
    public final RecyclerView rvWalletTransactionHistory;
    public final SkeletonLayout slSkeletonWalletTransactionHistory;
    public final SwipeRefreshLayout srlWalletTransactionHistory;
    public final CustomTabLayout tlWalletTransactionHistory;
    public final ViewSwitcher vsWalletTransactionHistory;
    // The same views under the names the history handlers use.
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CustomTabLayout tabLayout;

    /**
     * Takes the views already resolved and performs no lookup or null check, so the caller decides
     * which layout they come from.
     */
    public WalletTransactionHistoryBinding(ConstraintLayout root, AppToolbar atTitle, RecyclerView rvWalletTransactionHistory,
            SkeletonLayout slSkeletonWalletTransactionHistory, SwipeRefreshLayout srlWalletTransactionHistory,
            CustomTabLayout tlWalletTransactionHistory, ViewSwitcher vsWalletTransactionHistory) {
        this.root = root;
        this.atTitle = atTitle;
        this.rvWalletTransactionHistory = rvWalletTransactionHistory;
        this.slSkeletonWalletTransactionHistory = slSkeletonWalletTransactionHistory;
        this.srlWalletTransactionHistory = srlWalletTransactionHistory;
        this.tlWalletTransactionHistory = tlWalletTransactionHistory;
        this.vsWalletTransactionHistory = vsWalletTransactionHistory;
        // swipeRefreshLayout and tabLayout read the same parameters as srlWalletTransactionHistory
        // and tlWalletTransactionHistory, so each pair names one widget.
        this.swipeRefreshLayout = srlWalletTransactionHistory;
        this.tabLayout = tlWalletTransactionHistory;
    }

    /**
     * Overrides with the narrower ConstraintLayout return type, which callers can use without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
