package binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of its layout. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class FragmentInvoiceDetailBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final AppEditTextInputLayout aetilInvoiceDetailDate;
    public final AppEditTextInputLayout aetilInvoiceDetailNumber;
    public final AppToolbar atToolbar;
    public final ProgressButton pbInvoiceDetailNext;
    /** The two inputs under the names InvoiceDetailFieldConsumer reads them by. */
    public final AppEditTextInputLayout invoiceDateInput;
    public final AppEditTextInputLayout invoiceNumberInput;

    public FragmentInvoiceDetailBinding(CoordinatorLayout root, AppEditTextInputLayout aetilInvoiceDetailDate, AppEditTextInputLayout aetilInvoiceDetailNumber, AppToolbar atToolbar, ProgressButton pbInvoiceDetailNext) {
        this.root = root;
        this.aetilInvoiceDetailDate = aetilInvoiceDetailDate;
        this.aetilInvoiceDetailNumber = aetilInvoiceDetailNumber;
        this.atToolbar = atToolbar;
        this.pbInvoiceDetailNext = pbInvoiceDetailNext;
        this.invoiceDateInput = aetilInvoiceDetailDate;
        this.invoiceNumberInput = aetilInvoiceDetailNumber;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    // The date input under the name the date-picked callback reads.
    public final AppEditTextInputLayout getDateInput() {
        return aetilInvoiceDetailDate;
    }
}
