/*
 * Holds transaction-history views that a caller has already looked up and passes in constructor
 * order. getRoot returns the outer ConstraintLayout. swipeRefreshLayout and
 * skeletonWalletTransactionHistory refer to the same objects as srlTransactionHistory and
 * slSkeletonWalletTransactionHistory.
 */
package layoutbinding;

import android.view.View;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Binds the views of its layout that the code uses. Views are supplied already resolved, with
 * no null check.
 */
public final class WalletTransactionHistoryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout lvWalletTransaction;
    public final RecyclerView rvRecipientList;
    public final AppCompatTextView seeAllTransaction;
    public final SkeletonLayout slSkeletonWalletTransactionHistory;
    public final SwipeRefreshLayout srlTransactionHistory;
    public final AppCompatTextView tvWalletTransactionHistoryEmpty;
    public final ViewSwitcher vsWalletTransactionHistory;
    // The pull-to-refresh layout under the name the dashboard handlers use.
    public final SwipeRefreshLayout swipeRefreshLayout;
    // The skeleton under the name the dashboard's loading handler uses.
    public final SkeletonLayout skeletonWalletTransactionHistory;

    /**
     * Only argument order matches each view to its field. The two ConstraintLayouts and the two
     * AppCompatTextViews share types, so swapping either pair still compiles but binds the wrong
     * views.
     */
    public WalletTransactionHistoryBinding(ConstraintLayout root, ConstraintLayout lvWalletTransaction, RecyclerView rvRecipientList, AppCompatTextView seeAllTransaction, SkeletonLayout slSkeletonWalletTransactionHistory, SwipeRefreshLayout srlTransactionHistory, AppCompatTextView tvWalletTransactionHistoryEmpty, ViewSwitcher vsWalletTransactionHistory) {
        this.root = root;
        this.lvWalletTransaction = lvWalletTransaction;
        this.rvRecipientList = rvRecipientList;
        this.seeAllTransaction = seeAllTransaction;
        this.slSkeletonWalletTransactionHistory = slSkeletonWalletTransactionHistory;
        this.srlTransactionHistory = srlTransactionHistory;
        this.tvWalletTransactionHistoryEmpty = tvWalletTransactionHistoryEmpty;
        this.vsWalletTransactionHistory = vsWalletTransactionHistory;
        // The aliases are set from the same arguments, and every field is final, so an alias and
        // its primary field always hold the same view.
        this.swipeRefreshLayout = srlTransactionHistory;
        this.skeletonWalletTransactionHistory = slSkeletonWalletTransactionHistory;
    }

    @Override
    public final View getRoot() {
        // This is the outer root, not the inner lvWalletTransaction layout of the same type.
        return root;
    }

}
