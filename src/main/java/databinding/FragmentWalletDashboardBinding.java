package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import layoutbinding.WalletTransactionHistoryBinding;

/**
 * Binds the views of fragment_wallet_dashboard that the code uses: the toolbar, the wallet card, the
 * latest-transactions block and the dashboard skeleton. WalletDashboardFragment looks them up and
 * builds this binding itself.
 */
public final class FragmentWalletDashboardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atWalletAccountTitle;
    public final WalletCardBinding lWalletCard;
    public final WalletTransactionHistoryBinding lvWalletTransactionHistory;
    public final SkeletonLayout slSkeletonWalletDashboard;

    public FragmentWalletDashboardBinding(ConstraintLayout root, AppToolbar atWalletAccountTitle, WalletCardBinding lWalletCard, WalletTransactionHistoryBinding lvWalletTransactionHistory, SkeletonLayout slSkeletonWalletDashboard) {
        this.root = root;
        this.atWalletAccountTitle = atWalletAccountTitle;
        this.lWalletCard = lWalletCard;
        this.lvWalletTransactionHistory = lvWalletTransactionHistory;
        this.slSkeletonWalletDashboard = slSkeletonWalletDashboard;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
