/*
 * Binds a rate-detail block, with payment method, converted amount, fee, tax, rate and
 * time-to-money texts plus a barrier, and reuses the same fields for other layouts by variant.
 * bind finds every view under a ConstraintLayout root and returns variant 3. The eleven-view
 * constructor accepts any variant. The input-layout constructor always builds variant 4 and also
 * fills the two dropdown fields. getRoot picks the root's cast from variant: LinearLayoutCompat
 * for 1, ConstraintLayout otherwise.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewIds;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;

public final class RateDetailBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號；1 的根為 LinearLayoutCompat，其餘為 ConstraintLayout
    public final int variant;
    /**
     * Stored as ViewGroup so both root types fit. getRoot and rootLayout narrow it back, and
     * rootLayout throws ClassCastException if the root is a LinearLayoutCompat.
     */
    public final ViewGroup root;

    /**
     * Holds the Barrier in variant 3 and a TextView in variant 4, which is why it is typed View.
     * transactionRef is the same object.
     */
    public final View barrier;
    public final View paymentMethod;
    public final View convertedAmount;
    /**
     * Object-typed, like rate: variant 3 stores TextViews here and variant 4 stores input layouts,
     * so check variant before casting.
     */
    public final Object convertedAmountTitle;
    public final View fee;
    public final View feeTitle;
    public final Object rate;
    public final View tax;
    public final View taxTitle;
    public final View timeToMoney;
    // The transaction history row's amount view (stored in barrier) under the name the adapter reads.
    public final View transactionRef;
    // Variant 4's first two dropdowns (paymentMethod, convertedAmount) under the names the keyboard listener moves.
    public View firstDropdownInput;
    /**
     * Not final, and set in this class only by the variant-4 constructor. In other bindings both
     * dropdown fields stay null unless a caller assigns them.
     */
    public View secondDropdownInput;

    /**
     * Stores each view in the field of the same name with no narrowing. bind calls it with variant
     * 3. A caller passing variant 1 needs a LinearLayoutCompat root, or getRoot throws
     * ClassCastException.
     */
    public RateDetailBinding(ViewGroup root, View barrier, View paymentMethod, View convertedAmount, Object convertedAmountTitle, View fee, View feeTitle, Object rate, View tax, View taxTitle, View timeToMoney,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.barrier = barrier;
        this.transactionRef = barrier;
        this.paymentMethod = paymentMethod;
        this.convertedAmount = convertedAmount;
        this.convertedAmountTitle = convertedAmountTitle;
        this.fee = fee;
        this.feeTitle = feeTitle;
        this.rate = rate;
        this.tax = tax;
        this.taxTitle = taxTitle;
        this.timeToMoney = timeToMoney;
    }

    /**
     * Looks up ten views in a fixed order, setting missingViewId before each, so a null result
     * leaves the failing ID behind. For example, if the tax text is missing, the exception names
     * tvRateDetailTax. The root is cast to ConstraintLayout only after all ten are found.
     */
    public static RateDetailBinding bind(View root) {
        int missingViewId = ViewIds.brRateDetail;
        Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.brRateDetail);
        if (barrier != null) {
            missingViewId = ViewIds.tvRateDetailAccountPaymentMethod;
            AppCompatTextView paymentMethod = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailAccountPaymentMethod);
            if (paymentMethod != null) {
                missingViewId = ViewIds.tvRateDetailConvertedAmount;
                AppCompatTextView convertedAmount = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailConvertedAmount);
                if (convertedAmount != null) {
                    missingViewId = ViewIds.tvRateDetailConvertedAmountTitle;
                    AppCompatTextView convertedAmountTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailConvertedAmountTitle);
                    if (convertedAmountTitle != null) {
                        missingViewId = ViewIds.tvRateDetailFee;
                        AppCompatTextView fee = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailFee);
                        if (fee != null) {
                            missingViewId = ViewIds.tvRateDetailFeeTitle;
                            AppCompatTextView feeTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailFeeTitle);
                            if (feeTitle != null) {
                                missingViewId = ViewIds.tvRateDetailRate;
                                AppCompatTextView rate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailRate);
                                if (rate != null) {
                                    missingViewId = ViewIds.tvRateDetailTax;
                                    AppCompatTextView tax = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailTax);
                                    if (tax != null) {
                                        missingViewId = ViewIds.tvRateDetailTaxTitle;
                                        AppCompatTextView taxTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailTaxTitle);
                                        if (taxTitle != null) {
                                            missingViewId = ViewIds.tvRateDetailTimeToMoney;
                                            AppCompatTextView timeToMoney = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, ViewIds.tvRateDetailTimeToMoney);
                                            if (timeToMoney != null) {
                                                return new RateDetailBinding(
                                                        (ConstraintLayout) root,
                                                        barrier,
                                                        paymentMethod,
                                                        convertedAmount,
                                                        convertedAmountTitle,
                                                        fee,
                                                        feeTitle,
                                                        rate,
                                                        tax,
                                                        taxTitle,
                                                        timeToMoney,
                                                        3
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view under the name the transaction view holders call.
    public final View getContentRoot() {
        return getRoot();
    }

    /**
     * Variant 1 narrows the root to LinearLayoutCompat. Every other code, including 3 from bind
     * and 4 from the input-layout constructor, goes through rootLayout's ConstraintLayout cast.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 1:
                return (LinearLayoutCompat) root;
            default:
                return rootLayout();
        }
    }

    /**
     * Throws ClassCastException for a root that is not a ConstraintLayout, so it suits bindings
     * whose root is one, such as those from bind or the variant-4 constructor.
     */
    public final ConstraintLayout rootLayout() {
        return (ConstraintLayout) root;
    }

    /**
     * Takes its arguments in a different order from the field layout. The trailing TextView
     * becomes barrier and transactionRef, the LinearLayoutCompat becomes timeToMoney, and the
     * input layouts fill the remaining slots, with rate in the Object field.
     */
    public RateDetailBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout paymentMethod,
            AppAutoCompleteTextInputLayout convertedAmount, AppAutoCompleteTextInputLayout convertedAmountTitle,
            AppEditTextInputLayout fee, AppEditTextInputLayout feeTitle, AppEditTextInputLayout rate,
            AppEditTextInputLayout tax, AppEditTextInputLayout taxTitle, LinearLayoutCompat timeToMoney,
            TextView barrier) {
        // The fixed variant 4 keeps getRoot on the ConstraintLayout path.
        this.variant = 4;
        this.firstDropdownInput = paymentMethod;
        this.secondDropdownInput = convertedAmount;
        this.root = root;
        this.paymentMethod = paymentMethod;
        this.convertedAmount = convertedAmount;
        this.convertedAmountTitle = convertedAmountTitle;
        this.fee = fee;
        this.feeTitle = feeTitle;
        this.rate = rate;
        this.tax = tax;
        this.taxTitle = taxTitle;
        this.timeToMoney = timeToMoney;
        this.barrier = barrier;
        this.transactionRef = barrier;
    }

}
