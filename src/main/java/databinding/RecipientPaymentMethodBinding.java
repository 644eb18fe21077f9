/*
 * Holds the payment method section's root and seven views, stored once by the constructor with no
 * lookups. bankInput and branchInput are kept as fields of their own, and the binding never checks
 * that they are children of llRecipientPaymentMethod.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;

/**
 * Binds the payment method section of fragment_add_recipient (bank and branch drop-downs, the
 * payout inputs container, the method label and icon); built by
 * BaseRecipientFragment.getPaymentMethodBinding.
 */
public final class RecipientPaymentMethodBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppAutoCompleteTextInputLayout bankInput;
    public final AppAutoCompleteTextInputLayout branchInput;
    public final AppCompatImageView ivRecipientPaymentMethod;
    /** Holds the bank and branch drop-downs and the payout inputs added for the method. */
    public final LinearLayoutCompat llRecipientPaymentMethod;
    /**
     * The binding never sets this warning's visibility, so it shows as the layout declares until
     * other code changes it.
     */
    public final AppCompatTextView tvAlipayWarning;
    public final TextView tvRecipientPaymentMethod;
    public final AppCompatTextView tvRecipientPaymentMethodTitle;

    /**
     * The two AppAutoCompleteTextInputLayout arguments come first after root, bank before branch,
     * and reversing them still compiles.
     */
    public RecipientPaymentMethodBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout bankInput, AppAutoCompleteTextInputLayout branchInput, AppCompatImageView ivRecipientPaymentMethod, LinearLayoutCompat llRecipientPaymentMethod, AppCompatTextView tvAlipayWarning, TextView tvRecipientPaymentMethod, AppCompatTextView tvRecipientPaymentMethodTitle) {
        this.root = root;
        this.bankInput = bankInput;
        this.branchInput = branchInput;
        this.ivRecipientPaymentMethod = ivRecipientPaymentMethod;
        this.llRecipientPaymentMethod = llRecipientPaymentMethod;
        this.tvAlipayWarning = tvAlipayWarning;
        this.tvRecipientPaymentMethod = tvRecipientPaymentMethod;
        this.tvRecipientPaymentMethodTitle = tvRecipientPaymentMethodTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
