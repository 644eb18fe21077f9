/*
 * Wraps a check-rate detail layout that already exists as a ViewBinding. The constructor copies
 * each view it receives into the final field with the same name, and getRoot returns the
 * ConstraintLayout. Nothing is inflated or checked here, so a null passed for any view stays null
 * in its field until a caller uses it.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the detail rows of the check-rate form (fee, tax, converted amount, current rate, SLA and
 * their bullets). The fragment looks them up and passes them in through the constructor in this
 * order; there is no lookup in this class.
 */
public final class AdvancedCheckRateDetailBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot, so a host that attaches this binding's view attaches this
     * layout and everything inside it.
     */
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group passes its visibility to every view its layout lists as referenced,
     * so callers can show or hide those views with one call.
     */
    public final Group gAdvancedCheckRateDetail;
    public final AppCompatImageView ivAdvancedCheckRateAmountBullet;
    public final AppCompatImageView ivAdvancedCheckRateFeeBullet;
    public final AppCompatImageView ivAdvancedCheckRateRateBullet;
    public final AppCompatImageView ivAdvancedCheckRateSlaBullet;
    public final AppCompatImageView ivAdvancedCheckRateTaxBullet;
    public final AppCompatTextView tvAdvancedCheckRateCurrentRate;
    public final TextView tvAdvancedCheckRateDetailConvertedAmount;
    public final AppCompatTextView tvAdvancedCheckRateDetailTotalFee;
    public final AppCompatTextView tvAdvancedCheckRateDetailTotalTax;
    public final AppCompatTextView tvAdvancedCheckRateSla;
    public final View vAdvancedCheckRateBulletLine;

    /**
     * Arguments bind by position, not by name, so callers must pass them in field order. Swapping
     * two AppCompatImageView or AppCompatTextView arguments still compiles and runs, but puts the
     * wrong views in those fields.
     */
    public AdvancedCheckRateDetailBinding(ConstraintLayout root, Group gAdvancedCheckRateDetail, AppCompatImageView ivAdvancedCheckRateAmountBullet, AppCompatImageView ivAdvancedCheckRateFeeBullet, AppCompatImageView ivAdvancedCheckRateRateBullet, AppCompatImageView ivAdvancedCheckRateSlaBullet, AppCompatImageView ivAdvancedCheckRateTaxBullet, AppCompatTextView tvAdvancedCheckRateCurrentRate, TextView tvAdvancedCheckRateDetailConvertedAmount, AppCompatTextView tvAdvancedCheckRateDetailTotalFee, AppCompatTextView tvAdvancedCheckRateDetailTotalTax, AppCompatTextView tvAdvancedCheckRateSla, View vAdvancedCheckRateBulletLine) {
        this.root = root;
        this.gAdvancedCheckRateDetail = gAdvancedCheckRateDetail;
        this.ivAdvancedCheckRateAmountBullet = ivAdvancedCheckRateAmountBullet;
        this.ivAdvancedCheckRateFeeBullet = ivAdvancedCheckRateFeeBullet;
        this.ivAdvancedCheckRateRateBullet = ivAdvancedCheckRateRateBullet;
        this.ivAdvancedCheckRateSlaBullet = ivAdvancedCheckRateSlaBullet;
        this.ivAdvancedCheckRateTaxBullet = ivAdvancedCheckRateTaxBullet;
        this.tvAdvancedCheckRateCurrentRate = tvAdvancedCheckRateCurrentRate;
        this.tvAdvancedCheckRateDetailConvertedAmount = tvAdvancedCheckRateDetailConvertedAmount;
        this.tvAdvancedCheckRateDetailTotalFee = tvAdvancedCheckRateDetailTotalFee;
        this.tvAdvancedCheckRateDetailTotalTax = tvAdvancedCheckRateDetailTotalTax;
        this.tvAdvancedCheckRateSla = tvAdvancedCheckRateSla;
        this.vAdvancedCheckRateBulletLine = vAdvancedCheckRateBulletLine;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the layout
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
