/*
 * Binds a payout-method row made of a gradient image, a payout-type icon and a currency label
 * under a ConstraintLayout root. bind looks the three views up in turn and returns a variant-1
 * binding, or throws NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;

public final class PayoutMethodCurrencyBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號
    public final int variant;
    public final ConstraintLayout root;

    public final AppCompatImageView gradient;
    public final AppCompatImageView payoutTypeIcon;
    public final AppCompatTextView currencyLabel;

    public PayoutMethodCurrencyBinding(ConstraintLayout root, AppCompatImageView gradient, AppCompatImageView payoutTypeIcon, AppCompatTextView currencyLabel,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.gradient = gradient;
        this.payoutTypeIcon = payoutTypeIcon;
        this.currencyLabel = currencyLabel;
    }

    /**
     * missingViewId is set before each lookup. If, for example, the payout-type icon is absent,
     * the nested null checks fall through with R.id.ivPayoutMethodType still stored, and the
     * message names that ID.
     */
    public static PayoutMethodCurrencyBinding bind(View root) {
        int missingViewId = R.id.ivBankAccountGradient;
        AppCompatImageView gradient = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivBankAccountGradient);
        if (gradient != null) {
            missingViewId = R.id.ivPayoutMethodType;
            AppCompatImageView payoutTypeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivPayoutMethodType);
            if (payoutTypeIcon != null) {
                missingViewId = R.id.tvPayoutMethodCurrency;
                AppCompatTextView currencyLabel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvPayoutMethodCurrency);
                if (currencyLabel != null) {
                    // The variant is fixed at 1 here; any other code comes from a direct
                    // constructor call.
                    return new PayoutMethodCurrencyBinding(
                            (ConstraintLayout) root,
                            gradient,
                            payoutTypeIcon,
                            currencyLabel,
                            1
                    );
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
