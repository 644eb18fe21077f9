package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of its layout that the code uses. Views are supplied already resolved, with
 * no null check.
 */
public final class TransferRateDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView tvRateDetailConvertedAmount;
    public final TextView tvRateDetailConvertedAmountTitle;
    public final TextView tvRateDetailFee;
    public final TextView tvRateDetailRate;
    public final TextView tvRateDetailRateTitle;
    public final TextView tvRateDetailTax;
    public final TextView tvRateDetailTaxTitle;

    // The same views under the names the transfer receipt handlers use (rateTitleText: the rate
    // line, "1 THB = 1.00 THB", under the layout's rate title).
    public final TextView rateTitleText;
    public final TextView feeText;
    public final TextView taxText;
    public final TextView convertedAmountText;


    public TransferRateDetailBinding(ConstraintLayout root, TextView tvRateDetailConvertedAmount, TextView tvRateDetailConvertedAmountTitle, TextView tvRateDetailFee, TextView tvRateDetailRate, TextView tvRateDetailRateTitle, TextView tvRateDetailTax, TextView tvRateDetailTaxTitle) {
        this.root = root;
        this.tvRateDetailConvertedAmount = tvRateDetailConvertedAmount;
        this.tvRateDetailConvertedAmountTitle = tvRateDetailConvertedAmountTitle;
        this.tvRateDetailFee = tvRateDetailFee;
        this.tvRateDetailRate = tvRateDetailRate;
        this.tvRateDetailRateTitle = tvRateDetailRateTitle;
        this.tvRateDetailTax = tvRateDetailTax;
        this.tvRateDetailTaxTitle = tvRateDetailTaxTitle;
        this.rateTitleText = tvRateDetailRate;
        this.feeText = tvRateDetailFee;
        this.taxText = tvRateDetailTax;
        this.convertedAmountText = tvRateDetailConvertedAmount;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
