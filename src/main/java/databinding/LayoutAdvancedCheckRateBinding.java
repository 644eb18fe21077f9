/*
 * Wraps a check-rate form: bind finds two rate-and-currency inputs, a payout method block that it
 * binds through LayoutDropdownPayoutMethodBinding, an updated-time text and a promo code view
 * below the given root. The lookups are nested, so the first one that returns null drops straight
 * to the single throw at the end.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency;

/**
 * Holds the check-rate form nested in the home banner: the send amount input (etSendAmount,
 * iracvAdvancedCheckRatePayout, the field the check-rate base quotes by: its payoutRate), the
 * receive input with the country chooser (tvPayoutChooseCountry, iracvAdvancedCheckRatePayment),
 * the payout method dropdown, the updated time and the promo code.
 */
public final class LayoutAdvancedCheckRateBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final InputRateAndCurrency etSendAmount;
    public final InputRateAndCurrency iracvAdvancedCheckRatePayment;
    public final InputRateAndCurrency iracvAdvancedCheckRatePayout;
    public final LayoutDropdownPayoutMethodBinding lDropdownPayoutMethod;
    public final InputRateAndCurrency tvPayoutChooseCountry;
    public final AppCompatTextView tvAdvancedCheckRateUpdatedTime;
    public final View vAdvancedCheckRatePromoCode;

    /**
     * Six arguments fill eight fields. payment and payout share a type, so passing them swapped
     * compiles and also swaps what etSendAmount and tvPayoutChooseCountry point at.
     */
    public LayoutAdvancedCheckRateBinding(ConstraintLayout root, InputRateAndCurrency iracvAdvancedCheckRatePayment, InputRateAndCurrency iracvAdvancedCheckRatePayout, LayoutDropdownPayoutMethodBinding lDropdownPayoutMethod, AppCompatTextView tvAdvancedCheckRateUpdatedTime, View vAdvancedCheckRatePromoCode) {
        this.root = root;
        this.iracvAdvancedCheckRatePayment = iracvAdvancedCheckRatePayment;
        this.etSendAmount = iracvAdvancedCheckRatePayout;
        this.iracvAdvancedCheckRatePayout = iracvAdvancedCheckRatePayout;
        this.tvPayoutChooseCountry = iracvAdvancedCheckRatePayment;
        this.lDropdownPayoutMethod = lDropdownPayoutMethod;
        this.tvAdvancedCheckRateUpdatedTime = tvAdvancedCheckRateUpdatedTime;
        this.vAdvancedCheckRatePromoCode = vAdvancedCheckRatePromoCode;
    }

    public static LayoutAdvancedCheckRateBinding bind(View view) {
        int id = R.id.iracvAdvancedCheckRatePayment;
        InputRateAndCurrency payment = ViewBindings.findChildViewById(view, id);
        if (payment != null) {
            id = R.id.iracvAdvancedCheckRatePayout;
            InputRateAndCurrency payout = ViewBindings.findChildViewById(view, id);
            if (payout != null) {
                id = R.id.lDropdownPayoutMethod;
                View dropdown = ViewBindings.findChildViewById(view, id);
                if (dropdown != null) {
                    // The nested bind runs before the remaining lookups; if one of the dropdown's
                    // own views is missing, it throws naming that inner id and this method never
                    // reaches the updated-time lookup.
                    LayoutDropdownPayoutMethodBinding lDropdownPayoutMethod = LayoutDropdownPayoutMethodBinding.bind(dropdown);
                    id = R.id.tvAdvancedCheckRateUpdatedTime;
                    AppCompatTextView updatedTime = ViewBindings.findChildViewById(view, id);
                    if (updatedTime != null) {
                        id = R.id.vAdvancedCheckRatePromoCode;
                        View promoCode = ViewBindings.findChildViewById(view, id);
                        if (promoCode != null) {
                            // The root is cast to ConstraintLayout only once all lookups
                            // succeeded, so another root type fails here with ClassCastException.
                            return new LayoutAdvancedCheckRateBinding((ConstraintLayout) view, payment, payout, lDropdownPayoutMethod, updatedTime, promoCode);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id was set just before that lookup, so the
        // message names it. Example: with both inputs found but no dropdown block, id holds
        // R.id.lDropdownPayoutMethod here.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
