package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of its layout. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class FragmentPaymentOptionBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final AppToolbar atPaymentOption;
    public final View bgDimPaymentOption;
    public final BottomSheetQuotationView bsqvPaymentOption;
    /** The quotation sheet under the name PaymentOptionObserver reads it by. */
    public final BottomSheetQuotationView quotationView;
    public final FrameLayout flPaymentOptionBottomSheet;
    public final RecyclerView rvPaymentOption;

    public FragmentPaymentOptionBinding(CoordinatorLayout root, AppToolbar atPaymentOption, View bgDimPaymentOption, BottomSheetQuotationView bsqvPaymentOption, FrameLayout flPaymentOptionBottomSheet, RecyclerView rvPaymentOption) {
        this.root = root;
        this.atPaymentOption = atPaymentOption;
        this.bgDimPaymentOption = bgDimPaymentOption;
        this.bsqvPaymentOption = bsqvPaymentOption;
        this.quotationView = bsqvPaymentOption;
        this.flPaymentOptionBottomSheet = flPaymentOptionBottomSheet;
        this.rvPaymentOption = rvPaymentOption;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
