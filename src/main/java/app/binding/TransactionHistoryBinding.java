/*
 * Inflates or binds the transaction history layout and collects its list, skeleton, swipe refresh,
 * tab layout and view switcher, failing at once if any is absent. inflate inflates detached,
 * attaches only on request and then calls bind. bind does the lookups and builds the binding. Each
 * view is also stored under a second, shorter field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralremex.passenger.R;

/**
 * Binds the views of fragment_transaction_history that the code uses.
 */
public final class TransactionHistoryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView rvTransactionHistory;
    public final SkeletonLayout slSkeletonTransactionHistory;
    public final SwipeRefreshLayout srlTransactionHistory;
    public final TabLayout tlTransactionHistory;
    public final ViewSwitcher vsTransactionHistory;
    /** The same view as tlTransactionHistory, under the name some callers read. */
    public final TabLayout tabLayout;
    /** The same view as slSkeletonTransactionHistory, under the name some callers read. */
    public final SkeletonLayout skeleton;
    /** The same view as srlTransactionHistory, under the name some callers read. */
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as vsTransactionHistory, under the name some callers read. */
    public final ViewSwitcher viewSwitcher;

    /**
     * Performs no null checks. Only a binding built by bind is known to hold five non-null views,
     * so a direct caller must supply all of them.
     */
    public TransactionHistoryBinding(ConstraintLayout root, RecyclerView rvTransactionHistory, SkeletonLayout slSkeletonTransactionHistory, SwipeRefreshLayout srlTransactionHistory, TabLayout tlTransactionHistory, ViewSwitcher vsTransactionHistory) {
        this.root = root;
        this.rvTransactionHistory = rvTransactionHistory;
        this.slSkeletonTransactionHistory = slSkeletonTransactionHistory;
        this.srlTransactionHistory = srlTransactionHistory;
        this.tlTransactionHistory = tlTransactionHistory;
        this.vsTransactionHistory = vsTransactionHistory;
        this.tabLayout = tlTransactionHistory;
        this.skeleton = slSkeletonTransactionHistory;
        this.swipeRefresh = srlTransactionHistory;
        this.viewSwitcher = vsTransactionHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView lets parent supply layout
        // params while adding the root only once. If attachToParent is true, parent must be
        // non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionHistoryBinding bind(View view) {
        // Each lookup searches the descendants of view by id, and all five run before any check,
        // so every view is resolved even when an earlier one is missing.
        RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(view, R.id.rvTransactionHistory);
        SkeletonLayout slSkeletonTransactionHistory = ViewBindings.findChildViewById(view, R.id.slSkeletonTransactionHistory);
        SwipeRefreshLayout srlTransactionHistory = ViewBindings.findChildViewById(view, R.id.srlTransactionHistory);
        TabLayout tlTransactionHistory = ViewBindings.findChildViewById(view, R.id.tlTransactionHistory);
        ViewSwitcher vsTransactionHistory = ViewBindings.findChildViewById(view, R.id.vsTransactionHistory);
        // The chained conditional reports only the first missing view in field order. For example,
        // with both the skeleton and the tab layout absent, the message names
        // slSkeletonTransactionHistory.
        String missing = rvTransactionHistory == null ? "rvTransactionHistory" : slSkeletonTransactionHistory == null ? "slSkeletonTransactionHistory" : srlTransactionHistory == null ? "srlTransactionHistory" : tlTransactionHistory == null ? "tlTransactionHistory" : vsTransactionHistory == null ? "vsTransactionHistory" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException here, even after all five children were found.
        return new TransactionHistoryBinding((ConstraintLayout) view, rvTransactionHistory, slSkeletonTransactionHistory, srlTransactionHistory, tlTransactionHistory, vsTransactionHistory);
    }
}
