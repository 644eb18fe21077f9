package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.TopIconTitleView;

/**
 * Binds the wallet card included in fragment_wallet_dashboard (id lWalletCard): the views the wallet
 * dashboard uses. WalletDashboardFragment looks them up and builds this binding itself.
 */
public final class WalletCardBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View consentDivider;
    public final AppCompatImageView ivFlag;
    public final TopIconTitleView tiTopup;
    public final TopIconTitleView tiTransfer;
    public final TopIconTitleView tiWithdraw;
    public final TextView tvWalletAccountBalance;
    public final TextView tvWalletAccountBalanceName;
    // The balance and its title under the names the dashboard handlers use.
    public final TextView tvWalletBalance;
    public final TextView tvWalletBalanceTitle;

    public WalletCardBinding(ConstraintLayout root, View consentDivider, AppCompatImageView ivFlag, TopIconTitleView tiTopup, TopIconTitleView tiTransfer, TopIconTitleView tiWithdraw, TextView tvWalletAccountBalance, TextView tvWalletAccountBalanceName) {
        this.root = root;
        this.consentDivider = consentDivider;
        this.ivFlag = ivFlag;
        this.tiTopup = tiTopup;
        this.tiTransfer = tiTransfer;
        this.tiWithdraw = tiWithdraw;
        this.tvWalletAccountBalance = tvWalletAccountBalance;
        this.tvWalletAccountBalanceName = tvWalletAccountBalanceName;
        this.tvWalletBalance = tvWalletAccountBalance;
        this.tvWalletBalanceTitle = tvWalletAccountBalanceName;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
