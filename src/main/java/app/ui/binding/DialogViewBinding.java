package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding shared by several small layouts, told apart by
 * kind (2 = item_archived_transaction, bound by ArchiveAdapter). The slots keep the names their
 * callers use: the archived-transaction row (download button, amount, day, month, recipient name,
 * separator) and, for the send-money amount panel, the fund source, remittance purpose and payment
 * option values, which sit in the first three text slots.
 */
public final class DialogViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Guideline guideline;
    public final ImageView downloadButton;
    public final TextView amountView;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView recipientNameView;
    public final View separatorView;
    public final TextView fundSourceValue;
    public final TextView remittancePurposeValue;
    public final TextView paymentOptionValue;
    public final int kind;

    public DialogViewBinding(ConstraintLayout root, Guideline guideline, ImageView downloadButton, TextView amountView,
            TextView dayView, TextView monthView, TextView recipientNameView, View separatorView, int kind) {
        this.root = root;
        this.guideline = guideline;
        this.downloadButton = downloadButton;
        this.amountView = amountView;
        this.dayView = dayView;
        this.monthView = monthView;
        this.recipientNameView = recipientNameView;
        this.separatorView = separatorView;
        this.fundSourceValue = amountView;
        this.remittancePurposeValue = dayView;
        this.paymentOptionValue = monthView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
