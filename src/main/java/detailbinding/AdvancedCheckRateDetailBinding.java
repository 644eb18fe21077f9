/*
 * Holds the already resolved views of a rate-check detail layout as public final fields and
 * returns the root ConstraintLayout as the binding's root view. The one constructor only stores
 * each argument in its matching field, and getRoot reads the stored root. The binding therefore
 * does no lookup or inflation itself, and its views stay fixed for its lifetime.
 */
package detailbinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of its layout that the code uses. Views are supplied already resolved, with
 * no null check.
 */
public final class AdvancedCheckRateDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view the group references,
     * so one call shows or hides them together.
     */
    public final Group gCommonAdvancedCheckRateDetail;
    public final AppCompatImageView ivCommonAdvancedCheckRateArrow;
    /**
     * Typed as a plain TextView, unlike the other text fields, so AppCompat-only methods need a
     * cast here.
     */
    public final TextView tvCommonAdvancedCheckRateCurrentRate;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailConvertedAmount;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailConvertedAmountData;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailTotalFee;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailTotalFeeData;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailTotalTax;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailTotalTaxData;
    public final AppCompatTextView tvCommonAdvancedCheckRateDetailUpdatedTime;

    /**
     * Arguments are stored by position in field order; seven of them are AppCompatTextView, so
     * passing two in the wrong order still compiles and puts text in the wrong view.
     */
    public AdvancedCheckRateDetailBinding(ConstraintLayout root, Group gCommonAdvancedCheckRateDetail, AppCompatImageView ivCommonAdvancedCheckRateArrow, TextView tvCommonAdvancedCheckRateCurrentRate, AppCompatTextView tvCommonAdvancedCheckRateDetailConvertedAmount, AppCompatTextView tvCommonAdvancedCheckRateDetailConvertedAmountData, AppCompatTextView tvCommonAdvancedCheckRateDetailTotalFee, AppCompatTextView tvCommonAdvancedCheckRateDetailTotalFeeData, AppCompatTextView tvCommonAdvancedCheckRateDetailTotalTax, AppCompatTextView tvCommonAdvancedCheckRateDetailTotalTaxData, AppCompatTextView tvCommonAdvancedCheckRateDetailUpdatedTime) {
        this.root = root;
        this.gCommonAdvancedCheckRateDetail = gCommonAdvancedCheckRateDetail;
        this.ivCommonAdvancedCheckRateArrow = ivCommonAdvancedCheckRateArrow;
        this.tvCommonAdvancedCheckRateCurrentRate = tvCommonAdvancedCheckRateCurrentRate;
        this.tvCommonAdvancedCheckRateDetailConvertedAmount = tvCommonAdvancedCheckRateDetailConvertedAmount;
        this.tvCommonAdvancedCheckRateDetailConvertedAmountData = tvCommonAdvancedCheckRateDetailConvertedAmountData;
        this.tvCommonAdvancedCheckRateDetailTotalFee = tvCommonAdvancedCheckRateDetailTotalFee;
        this.tvCommonAdvancedCheckRateDetailTotalFeeData = tvCommonAdvancedCheckRateDetailTotalFeeData;
        this.tvCommonAdvancedCheckRateDetailTotalTax = tvCommonAdvancedCheckRateDetailTotalTax;
        this.tvCommonAdvancedCheckRateDetailTotalTaxData = tvCommonAdvancedCheckRateDetailTotalTaxData;
        this.tvCommonAdvancedCheckRateDetailUpdatedTime = tvCommonAdvancedCheckRateDetailUpdatedTime;
    }

    @Override
    public final View getRoot() {
        // Returns exactly the root passed to the constructor, with no lookup.
        return root;
    }

}
