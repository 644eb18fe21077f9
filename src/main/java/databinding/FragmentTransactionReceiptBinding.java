package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.binding.RateDetailBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

/**
 * Holds the views of fragment_transaction_receipt that the code uses. The fragment looks them up and passes them in through the constructor in this order; there is no lookup in this class.
 */
public final class FragmentTransactionReceiptBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atTransactionReceipt;
    public final AppCompatButton btTransactionReceiptSendAgain;
    public final AppCompatButton btTransactionReceiptShowQrOrPayNow;
    public final ConstraintLayout clTransactionReceiptContent;
    public final ConstraintLayout clTransactionReceiptCta;
    public final Group gTransactionReceiptShowQrOrPayNow;
    public final AppCompatImageView ivTransactionReceiptQuestionMark;
    public final RateDetailBinding lTransactionReceiptRateDetail;
    public final SkeletonLayout slTransactionReceipt;
    public final TextView tvTransactionInfoTotalAmount;
    public final TextView tvTransactionReceiptCreatedDate;
    public final TextView tvTransactionReceiptExpiredDate;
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

    public FragmentTransactionReceiptBinding(ConstraintLayout root, AppToolbar atTransactionReceipt, AppCompatButton btTransactionReceiptSendAgain, AppCompatButton btTransactionReceiptShowQrOrPayNow, ConstraintLayout clTransactionReceiptContent, ConstraintLayout clTransactionReceiptCta, Group gTransactionReceiptShowQrOrPayNow, AppCompatImageView ivTransactionReceiptQuestionMark, RateDetailBinding lTransactionReceiptRateDetail, SkeletonLayout slTransactionReceipt, TextView tvTransactionInfoTotalAmount, TextView tvTransactionReceiptCreatedDate, TextView tvTransactionReceiptExpiredDate, AppCompatTextView tvTransactionReceiptId, TextView tvTransactionReceiptInvoice, AppCompatTextView tvTransactionReceiptRecipientAmount, AppCompatTextView tvTransactionReceiptRecipientName, AppCompatTextView tvTransactionReceiptSenderName, TextView tvTransactionReceiptShare, TextView tvTransactionReceiptStatus, AppCompatTextView tvTransactionReceiptUserAmount, View vTransactionReceiptDot, UserAvatarWithCountryFlagView vTransactionReceiptRecipientAvatar, UserAvatarWithCountryFlagView vTransactionReceiptSenderAvatar) {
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
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
