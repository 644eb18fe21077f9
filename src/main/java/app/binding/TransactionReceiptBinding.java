/*
 * Gathers the receipt screen's views into public final fields, then in the same constructor points
 * a second set of fields at a subset of them. The two sets therefore cannot drift apart after
 * construction. Nothing here reads or changes the views. getRoot only returns the root passed in,
 * and the rate detail is kept as its own nested binding object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

/**
 * Holds the views of fragment_transaction_receipt that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 * The receipt callbacks read some views under shorter names (the second group of fields): the same views.
 * The fragment names it databinding.FragmentTransactionReceiptBinding (its subclass).
 */
public class TransactionReceiptBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atTransactionReceipt;
    public final AppCompatButton btTransactionReceiptSendAgain;
    public final AppCompatButton btTransactionReceiptShowQrOrPayNow;
    public final ConstraintLayout clTransactionReceiptContent;
    public final ConstraintLayout clTransactionReceiptCta;
    public final Group gTransactionReceiptShowQrOrPayNow;
    public final AppCompatImageView ivTransactionReceiptQuestionMark;
    /**
     * The rate detail is a nested binding, not a view; its root and children are reached through
     * this field or through rateDetail.
     */
    public final RateDetailBinding lTransactionReceiptRateDetail;
    public final SkeletonLayout slTransactionReceipt;
    /**
     * Named tvTransactionInfo rather than tvTransactionReceipt like its neighbours;
     * totalAmountView refers to the same view.
     */
    public final TextView tvTransactionInfoTotalAmount;
    public final TextView tvTransactionReceiptCreatedDate;
    public final TextView tvTransactionReceiptExpiredDate;
    /**
     * Typed AppCompatTextView, while transactionIdView holds the same object as a plain TextView.
     * Code reading the alias sees only TextView methods.
     */
    public final AppCompatTextView tvTransactionReceiptId;
    public final TextView tvTransactionReceiptInvoice;
    public final AppCompatTextView tvTransactionReceiptRecipientAmount;
    public final AppCompatTextView tvTransactionReceiptRecipientName;
    public final AppCompatTextView tvTransactionReceiptSenderName;
    public final TextView tvTransactionReceiptShare;
    public final TextView tvTransactionReceiptStatus;
    public final AppCompatTextView tvTransactionReceiptUserAmount;
    public final View vTransactionReceiptDot;
    public final UserAvatarWithCountryFlagView vTransactionReceiptRecipientAvatar;
    public final UserAvatarWithCountryFlagView vTransactionReceiptSenderAvatar;

    /**
     * ctaLayout refers to clTransactionReceiptCta, while receiptContent and selectableView both
     * refer to clTransactionReceiptContent, so the content layout is reachable under three names.
     */
    public final ConstraintLayout ctaLayout;
    public final ConstraintLayout receiptContent;
    public final ConstraintLayout selectableView;
    public final TextView transactionIdView;
    public final View dotView;
    public final AppCompatImageView questionMarkView;
    /**
     * Typed View although it holds tvTransactionReceiptInvoice, a TextView. Setting text through
     * this name needs a cast.
     */
    public final View invoiceView;
    public final TextView statusView;
    public final TextView createdDateView;
    public final TextView expiredDateView;
    /**
     * Only the recipient's name and avatar have aliases. The sender name, sender avatar, toolbar
     * and share text are read only by their layout names.
     */
    public final TextView recipientNameView;
    public final UserAvatarWithCountryFlagView recipientAvatar;
    public final RateDetailBinding rateDetail;
    public final TextView userAmountView;
    public final TextView recipientAmountView;
    public final TextView totalAmountView;
    public final SkeletonLayout skeletonLayout;
    public final AppCompatButton showQrOrPayNowButton;
    public final Group groupShowQrOrPayNow;
    public final AppCompatButton sendAgainButton;

    /**
     * Takes 24 arguments, many sharing TextView, AppCompatTextView or ConstraintLayout types, so a
     * swap at a call site compiles and binds the wrong view. For example, passing the CTA layout
     * as clTransactionReceiptContent and the content layout as clTransactionReceiptCta makes
     * receiptContent, selectableView and ctaLayout all point at the wrong layout.
     */
    public TransactionReceiptBinding(ConstraintLayout root, AppToolbar atTransactionReceipt, AppCompatButton btTransactionReceiptSendAgain, AppCompatButton btTransactionReceiptShowQrOrPayNow, ConstraintLayout clTransactionReceiptContent, ConstraintLayout clTransactionReceiptCta, Group gTransactionReceiptShowQrOrPayNow, AppCompatImageView ivTransactionReceiptQuestionMark, RateDetailBinding lTransactionReceiptRateDetail, SkeletonLayout slTransactionReceipt, TextView tvTransactionInfoTotalAmount, TextView tvTransactionReceiptCreatedDate, TextView tvTransactionReceiptExpiredDate, AppCompatTextView tvTransactionReceiptId, TextView tvTransactionReceiptInvoice, AppCompatTextView tvTransactionReceiptRecipientAmount, AppCompatTextView tvTransactionReceiptRecipientName, AppCompatTextView tvTransactionReceiptSenderName, TextView tvTransactionReceiptShare, TextView tvTransactionReceiptStatus, AppCompatTextView tvTransactionReceiptUserAmount, View vTransactionReceiptDot, UserAvatarWithCountryFlagView vTransactionReceiptRecipientAvatar, UserAvatarWithCountryFlagView vTransactionReceiptSenderAvatar) {
        this.root = root;
        this.atTransactionReceipt = atTransactionReceipt;
        this.btTransactionReceiptSendAgain = btTransactionReceiptSendAgain;
        this.btTransactionReceiptShowQrOrPayNow = btTransactionReceiptShowQrOrPayNow;
        this.clTransactionReceiptContent = clTransactionReceiptContent;
        this.clTransactionReceiptCta = clTransactionReceiptCta;
        this.gTransactionReceiptShowQrOrPayNow = gTransactionReceiptShowQrOrPayNow;
        this.ivTransactionReceiptQuestionMark = ivTransactionReceiptQuestionMark;
        this.lTransactionReceiptRateDetail = lTransactionReceiptRateDetail;
        this.slTransactionReceipt = slTransactionReceipt;
        this.tvTransactionInfoTotalAmount = tvTransactionInfoTotalAmount;
        this.tvTransactionReceiptCreatedDate = tvTransactionReceiptCreatedDate;
        this.tvTransactionReceiptExpiredDate = tvTransactionReceiptExpiredDate;
        this.tvTransactionReceiptId = tvTransactionReceiptId;
        this.tvTransactionReceiptInvoice = tvTransactionReceiptInvoice;
        this.tvTransactionReceiptRecipientAmount = tvTransactionReceiptRecipientAmount;
        this.tvTransactionReceiptRecipientName = tvTransactionReceiptRecipientName;
        this.tvTransactionReceiptSenderName = tvTransactionReceiptSenderName;
        this.tvTransactionReceiptShare = tvTransactionReceiptShare;
        this.tvTransactionReceiptStatus = tvTransactionReceiptStatus;
        this.tvTransactionReceiptUserAmount = tvTransactionReceiptUserAmount;
        this.vTransactionReceiptDot = vTransactionReceiptDot;
        this.vTransactionReceiptRecipientAvatar = vTransactionReceiptRecipientAvatar;
        this.vTransactionReceiptSenderAvatar = vTransactionReceiptSenderAvatar;
        // The aliases are assigned from the constructor arguments, not from the fields above, so
        // the order of these lines does not matter. Each alias must still name the same argument
        // as its layout-named field.
        this.ctaLayout = clTransactionReceiptCta;
        this.receiptContent = clTransactionReceiptContent;
        // selectableView is the same content layout as receiptContent, so any change made through
        // one, such as visibility or listeners, is seen through the other.
        this.selectableView = clTransactionReceiptContent;
        this.transactionIdView = tvTransactionReceiptId;
        this.dotView = vTransactionReceiptDot;
        this.questionMarkView = ivTransactionReceiptQuestionMark;
        this.invoiceView = tvTransactionReceiptInvoice;
        this.statusView = tvTransactionReceiptStatus;
        this.createdDateView = tvTransactionReceiptCreatedDate;
        this.expiredDateView = tvTransactionReceiptExpiredDate;
        this.recipientNameView = tvTransactionReceiptRecipientName;
        this.recipientAvatar = vTransactionReceiptRecipientAvatar;
        this.rateDetail = lTransactionReceiptRateDetail;
        this.userAmountView = tvTransactionReceiptUserAmount;
        this.recipientAmountView = tvTransactionReceiptRecipientAmount;
        this.totalAmountView = tvTransactionInfoTotalAmount;
        this.skeletonLayout = slTransactionReceipt;
        this.showQrOrPayNowButton = btTransactionReceiptShowQrOrPayNow;
        this.groupShowQrOrPayNow = gTransactionReceiptShowQrOrPayNow;
        // Twenty alias fields are set in all; a new view that needs a short name needs both a
        // field and a line here.
        this.sendAgainButton = btTransactionReceiptSendAgain;
    }

    /**
     * Returns the outer root, which is a different object from the two inner ConstraintLayouts the
     * constructor also takes.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
