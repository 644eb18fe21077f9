/*
 * Groups the views of the transfer receipt screen into one object whose fields are fixed at
 * construction, including a nested binding for the receipt body. Handlers reach the receipt
 * content through either lTransactionReceipt or content, which point to the same nested binding.
 * getRoot returns the outer container.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds fragment_transfer_receipt: the toolbar, the back-to-wallet button, the receipt content,
 * the skeleton shown while it loads and the invoice, save and share actions.
 */
public final class TransferReceiptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar atTitle;

    @NonNull
    public final AppCompatButton btBackToDeeWallet;

    /**
     * A child binding rather than a single view, so its own fields give access to the receipt
     * body's status, amounts and detail blocks.
     */
    @NonNull
    public final TransferReceiptContentBinding lTransactionReceipt;

    @NonNull
    public final SkeletonLayout slBillPaymentReceipt;

    @NonNull
    public final AppCompatTextView tvTransactionReceiptInvoice;

    @NonNull
    public final AppCompatTextView tvTransactionReceiptSave;

    @NonNull
    public final AppCompatTextView tvTransactionReceiptShare;

    // The same views under the names the transfer receipt handlers use.
    public final TransferReceiptContentBinding content;
    /**
     * Refers to the same text view as tvTransactionReceiptInvoice, so setting text or listeners
     * through either name changes one view.
     */
    public final AppCompatTextView invoiceText;


    public TransferReceiptBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar atTitle,
            @NonNull AppCompatButton btBackToDeeWallet,
            @NonNull TransferReceiptContentBinding lTransactionReceipt,
            @NonNull SkeletonLayout slBillPaymentReceipt,
            @NonNull AppCompatTextView tvTransactionReceiptInvoice,
            @NonNull AppCompatTextView tvTransactionReceiptSave,
            @NonNull AppCompatTextView tvTransactionReceiptShare) {
        this.root = rootView;
        this.atTitle = atTitle;
        this.btBackToDeeWallet = btBackToDeeWallet;
        this.lTransactionReceipt = lTransactionReceipt;
        this.slBillPaymentReceipt = slBillPaymentReceipt;
        this.tvTransactionReceiptInvoice = tvTransactionReceiptInvoice;
        this.tvTransactionReceiptSave = tvTransactionReceiptSave;
        this.tvTransactionReceiptShare = tvTransactionReceiptShare;
        this.content = lTransactionReceipt;
        this.invoiceText = tvTransactionReceiptInvoice;
    }

    /**
     * Declares ConstraintLayout instead of View as its return type, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }
}
