/*
 * Holds the toolbar, progress bar, option list and amount text of the payment-options screen. Each
 * is set once through the constructor and exposed as a public final field; nothing here is checked
 * for null.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds the views of fragment_payment_options that the code uses. PaymentOptionsFragment looks them up and
 * builds this binding itself.
 */
public final class FragmentPaymentOptionsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atSelectPaymentOption;
    public final ProgressBar pbPaymentOptions;
    public final RecyclerView rvSelectPaymentOption;
    public final TextView tvSelectPaymentOptionAmount;

    public FragmentPaymentOptionsBinding(ConstraintLayout root, AppToolbar atSelectPaymentOption, ProgressBar pbPaymentOptions, RecyclerView rvSelectPaymentOption, TextView tvSelectPaymentOptionAmount) {
        this.root = root;
        this.atSelectPaymentOption = atSelectPaymentOption;
        this.pbPaymentOptions = pbPaymentOptions;
        this.rvSelectPaymentOption = rvSelectPaymentOption;
        this.tvSelectPaymentOptionAmount = tvSelectPaymentOptionAmount;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
