/*
 * Collects the views of the transfer receipt body, including two nested bindings for the rate
 * detail and transaction detail blocks, so receipt handlers can fill them in one place. The
 * constructor stores each view under its layout name, then assigns a second set of fields that
 * point at those same objects, so either name reaches the same widget. Nothing here inflates or
 * looks up views. A caller builds the nested bindings first and passes everything in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

/**
 * Binds the receipt content of fragment_transfer_receipt (the lTransactionReceipt container):
 * status, amounts, sender and recipient, and the rate and transaction detail blocks inside it.
 * The container is both the root and clTransferReceipt, the view that save and share export.
 */
public final class TransferReceiptContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clTransferReceipt;

    @NonNull
    public final AppCompatImageView ivTransferReceiptWaterMark;

    /**
     * A nested binding whose fee, tax, rate and converted amount views are reached through its own
     * fields. It is also exposed as rateDetailBinding.
     */
    @NonNull
    public final TransferRateDetailBinding lTransferReceiptDetail;

    /**
     * A nested binding for the transaction detail block, exposed again as detailBinding.
     */
    @NonNull
    public final TransferDetailBinding lTransferTransactionDetail;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTransferReceiptAmount;

    @NonNull
    public final AppCompatTextView tvTransferReceiptRecipientAmount;

    @NonNull
    public final AppCompatTextView tvTransferReceiptRecipientName;

    @NonNull
    public final AppCompatTextView tvTransferReceiptReferenceCode;

    @NonNull
    public final AppCompatTextView tvTransferReceiptSender;

    @NonNull
    public final AppCompatTextView tvTransferReceiptSenderReferenceCode;

    /**
     * Typed as a plain View, so only View methods such as background or visibility are available
     * on it without a cast.
     */
    @NonNull
    public final View vStatusColor;

    @NonNull
    public final UserAvatarWithCountryFlagView vTransferReceiptRecipientAvatar;

    @NonNull
    public final UserAvatarWithCountryFlagView vTransferReceiptUserAvatar;

    // The same views under the names the transfer receipt handlers use.
    public final AppCompatImageView waterMarkImage;
    /**
     * An alias of tvStatus declared with the wider TextView type. It points at the same object.
     */
    public final TextView statusText;
    public final View statusColorView;
    public final TextView senderLabelText;
    public final TextView senderNameText;
    /**
     * An alias of vTransferReceiptRecipientAvatar. The avatar widget is shared, so loading an
     * image through either field updates the one view.
     */
    public final UserAvatarWithCountryFlagView receiverAvatarView;
    public final UserAvatarWithCountryFlagView senderAvatarView;
    public final AppCompatTextView referenceCodeText;
    public final AppCompatTextView senderReferenceCodeText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView recipientAmountText;
    /**
     * detailBinding and rateDetailBinding hold the same nested binding objects as
     * lTransferTransactionDetail and lTransferReceiptDetail, not copies.
     */
    public final TransferDetailBinding detailBinding;
    public final TransferRateDetailBinding rateDetailBinding;


    public TransferReceiptContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTransferReceipt,
            @NonNull AppCompatImageView ivTransferReceiptWaterMark,
            @NonNull TransferRateDetailBinding lTransferReceiptDetail,
            @NonNull TransferDetailBinding lTransferTransactionDetail,
            @NonNull TextView tvStatus,
            @NonNull AppCompatTextView tvTransferReceiptAmount,
            @NonNull AppCompatTextView tvTransferReceiptRecipientAmount,
            @NonNull AppCompatTextView tvTransferReceiptRecipientName,
            @NonNull AppCompatTextView tvTransferReceiptReferenceCode,
            @NonNull AppCompatTextView tvTransferReceiptSender,
            @NonNull AppCompatTextView tvTransferReceiptSenderReferenceCode,
            @NonNull View vStatusColor,
            @NonNull UserAvatarWithCountryFlagView vTransferReceiptRecipientAvatar,
            @NonNull UserAvatarWithCountryFlagView vTransferReceiptUserAvatar) {
        this.root = rootView;
        this.clTransferReceipt = clTransferReceipt;
        this.ivTransferReceiptWaterMark = ivTransferReceiptWaterMark;
        this.lTransferReceiptDetail = lTransferReceiptDetail;
        this.lTransferTransactionDetail = lTransferTransactionDetail;
        this.tvStatus = tvStatus;
        this.tvTransferReceiptAmount = tvTransferReceiptAmount;
        this.tvTransferReceiptRecipientAmount = tvTransferReceiptRecipientAmount;
        this.tvTransferReceiptRecipientName = tvTransferReceiptRecipientName;
        this.tvTransferReceiptReferenceCode = tvTransferReceiptReferenceCode;
        this.tvTransferReceiptSender = tvTransferReceiptSender;
        this.tvTransferReceiptSenderReferenceCode = tvTransferReceiptSenderReferenceCode;
        this.vStatusColor = vStatusColor;
        this.vTransferReceiptRecipientAvatar = vTransferReceiptRecipientAvatar;
        this.vTransferReceiptUserAvatar = vTransferReceiptUserAvatar;
        // From here the alias fields are set from the same parameters, so each alias and its
        // layout-named field always refer to one object.
        this.waterMarkImage = ivTransferReceiptWaterMark;
        this.statusText = tvStatus;
        this.statusColorView = vStatusColor;
        this.senderLabelText = tvTransferReceiptSender;
        this.senderNameText = tvTransferReceiptRecipientName;
        this.receiverAvatarView = vTransferReceiptRecipientAvatar;
        this.senderAvatarView = vTransferReceiptUserAvatar;
        this.referenceCodeText = tvTransferReceiptReferenceCode;
        this.senderReferenceCodeText = tvTransferReceiptSenderReferenceCode;
        this.amountText = tvTransferReceiptAmount;
        this.recipientAmountText = tvTransferReceiptRecipientAmount;
        this.detailBinding = lTransferTransactionDetail;
        this.rateDetailBinding = lTransferReceiptDetail;
    }

    /**
     * Returns the stored root typed as ConstraintLayout, so TransferReceiptBinding's content
     * container can be used as a layout without a cast.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }
}
