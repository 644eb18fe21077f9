package app.binding;

import android.widget.ViewSwitcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Holds the views of fragment_archived_transaction that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class ArchivedTransactionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atArchivedTransaction;
    public final RecyclerView rvArchivedTransaction;
    public final SkeletonLayout slSkeletonArchivedTransaction;
    public final SwipeRefreshLayout srlArchivedTransactionContent;
    public final ViewSwitcher vsArchivedTransaction;
    /** The same view as atArchivedTransaction, under the name some callers read. */
    public final AppToolbar toolbar;
    /** The same view as rvArchivedTransaction, under the name some callers read. */
    public final RecyclerView recyclerView;
    /** The same view as srlArchivedTransactionContent, under the name some callers read. */
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as vsArchivedTransaction, under the name some callers read. */
    public final ViewSwitcher viewSwitcher;
    /** The same view as vsArchivedTransaction, under the name some callers read. */
    public final ViewSwitcher viewFlipper;

    public ArchivedTransactionBinding(ConstraintLayout root, AppToolbar atArchivedTransaction, RecyclerView rvArchivedTransaction, SkeletonLayout slSkeletonArchivedTransaction, SwipeRefreshLayout srlArchivedTransactionContent, ViewSwitcher vsArchivedTransaction) {
        this.root = root;
        this.atArchivedTransaction = atArchivedTransaction;
        this.rvArchivedTransaction = rvArchivedTransaction;
        this.slSkeletonArchivedTransaction = slSkeletonArchivedTransaction;
        this.srlArchivedTransactionContent = srlArchivedTransactionContent;
        this.vsArchivedTransaction = vsArchivedTransaction;
        this.toolbar = atArchivedTransaction;
        this.recyclerView = rvArchivedTransaction;
        this.swipeRefresh = srlArchivedTransactionContent;
        this.viewSwitcher = vsArchivedTransaction;
        this.viewFlipper = vsArchivedTransaction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
