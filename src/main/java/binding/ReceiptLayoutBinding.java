/*
 * Holds the views of a receipt container: bank and receive icons, a watermark, status text with a
 * colour view, amount and bank texts, and two nested detail bindings. The nested bindings are
 * stored as binding objects, not views, so their own views are reached through them. Fields are
 * set once by the constructor and marked non-null, but those annotations do not check anything at
 * runtime.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.TransferDetailBinding;

/**
 * Binds the receipt container (lReceipt) of fragment_top_up_receipt: bank and wallet icons,
 * status, amounts and the fee and transaction detail blocks.
 */
public final class ReceiptLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivTopUpBank;

    @NonNull
    public final AppCompatImageView ivTopUpReceiveAvatar;

    @NonNull
    public final AppCompatImageView ivTransferReceiptWaterMark;

    /**
     * The receipt detail and the transaction detail share one binding type, so swapping them in
     * the constructor would still compile. The order is receipt detail first, then transaction
     * detail.
     */
    @NonNull
    public final TransferDetailBinding lTransferReceiptDetail;

    @NonNull
    public final TransferDetailBinding lTransferTransactionDetail;

    @NonNull
    public final TextView tvStatus;

    /**
     * Three text views of one type follow in the constructor: amount, then bank, then wallet
     * amount. Mixing them up would still compile.
     */
    @NonNull
    public final AppCompatTextView tvTopUpAmount;

    @NonNull
    public final AppCompatTextView tvTopUpBank;

    @NonNull
    public final AppCompatTextView tvTopUpWalletAmount;

    @NonNull
    public final View vStatusColor;

    public ReceiptLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTopUpBank,
            @NonNull AppCompatImageView ivTopUpReceiveAvatar,
            @NonNull AppCompatImageView ivTransferReceiptWaterMark,
            @NonNull TransferDetailBinding lTransferReceiptDetail,
            @NonNull TransferDetailBinding lTransferTransactionDetail,
            @NonNull TextView tvStatus,
            @NonNull AppCompatTextView tvTopUpAmount,
            @NonNull AppCompatTextView tvTopUpBank,
            @NonNull AppCompatTextView tvTopUpWalletAmount,
            @NonNull View vStatusColor) {
        // The root argument is named rootView but is stored in root, which getRoot returns.
        this.root = rootView;
        this.ivTopUpBank = ivTopUpBank;
        this.ivTopUpReceiveAvatar = ivTopUpReceiveAvatar;
        this.ivTransferReceiptWaterMark = ivTransferReceiptWaterMark;
        this.lTransferReceiptDetail = lTransferReceiptDetail;
        this.lTransferTransactionDetail = lTransferTransactionDetail;
        this.tvStatus = tvStatus;
        this.tvTopUpAmount = tvTopUpAmount;
        this.tvTopUpBank = tvTopUpBank;
        this.tvTopUpWalletAmount = tvTopUpWalletAmount;
        this.vStatusColor = vStatusColor;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }
}
