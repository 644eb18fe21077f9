/*
 * Holds a layout's root and the views the code uses, as public final fields set once by the
 * constructor and never reassigned. Callers read the fields directly to fill in text, images and
 * visibility. getRoot hands back the outer layout, as the ViewBinding contract needs. The
 * constructor checks nothing, so a view passed as null stays null in its field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of its layout that the code uses. Views are supplied already resolved, with
 * no null check.
 */
public final class WithdrawReceiptContentBinding implements ViewBinding {

    /**
     * The outer layout that getRoot returns; clWithdrawReceipt below is a separate
     * ConstraintLayout inside it and is not the root.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clWithdrawReceipt;
    public final AppCompatImageView ivWithdrawReceiptWaterMark;
    public final TextView tvDate;
    public final TextView tvProvider;
    public final TextView tvRateDetailConvertedAmount;
    public final TextView tvRateDetailFee;
    public final TextView tvRateDetailTax;
    public final AppCompatTextView tvReceiptInvoice;
    public final AppCompatTextView tvReceiptSave;
    public final AppCompatTextView tvReceiptShare;
    public final TextView tvStatus;
    public final TextView tvTransactionId;
    public final AppCompatTextView tvWithdrawReceiptAccountNumber;
    public final AppCompatTextView tvWithdrawReceiptAmount;
    public final AppCompatTextView tvWithdrawReceiptRecipientAmount;
    public final AppCompatTextView tvWithdrawReceiptRecipientName;
    public final AppCompatTextView tvWithdrawSender;
    public final AppCompatTextView tvWithdrawSenderAccountNumber;
    /**
     * Typed as a plain View, so only View members such as the background or visibility are
     * reachable without a cast.
     */
    public final View vStatusColor;
    /**
     * Despite the v prefix, this and the next field are image views, not plain Views.
     */
    public final AppCompatImageView vWithdrawReceiptRecipientAvatar;
    public final AppCompatImageView vWithdrawReceiptUserAvatar;

    /**
     * The arguments follow the field order. Many share a type (TextView or AppCompatTextView), so
     * swapping two of them still compiles but binds the wrong view to a field.
     */
    public WithdrawReceiptContentBinding(ConstraintLayout root, ConstraintLayout clWithdrawReceipt, AppCompatImageView ivWithdrawReceiptWaterMark, TextView tvDate, TextView tvProvider, TextView tvRateDetailConvertedAmount, TextView tvRateDetailFee, TextView tvRateDetailTax, AppCompatTextView tvReceiptInvoice, AppCompatTextView tvReceiptSave, AppCompatTextView tvReceiptShare, TextView tvStatus, TextView tvTransactionId, AppCompatTextView tvWithdrawReceiptAccountNumber, AppCompatTextView tvWithdrawReceiptAmount, AppCompatTextView tvWithdrawReceiptRecipientAmount, AppCompatTextView tvWithdrawReceiptRecipientName, AppCompatTextView tvWithdrawSender, AppCompatTextView tvWithdrawSenderAccountNumber, View vStatusColor, AppCompatImageView vWithdrawReceiptRecipientAvatar, AppCompatImageView vWithdrawReceiptUserAvatar) {
        this.root = root;
        this.clWithdrawReceipt = clWithdrawReceipt;
        this.ivWithdrawReceiptWaterMark = ivWithdrawReceiptWaterMark;
        this.tvDate = tvDate;
        this.tvProvider = tvProvider;
        this.tvRateDetailConvertedAmount = tvRateDetailConvertedAmount;
        this.tvRateDetailFee = tvRateDetailFee;
        this.tvRateDetailTax = tvRateDetailTax;
        this.tvReceiptInvoice = tvReceiptInvoice;
        this.tvReceiptSave = tvReceiptSave;
        this.tvReceiptShare = tvReceiptShare;
        this.tvStatus = tvStatus;
        this.tvTransactionId = tvTransactionId;
        this.tvWithdrawReceiptAccountNumber = tvWithdrawReceiptAccountNumber;
        this.tvWithdrawReceiptAmount = tvWithdrawReceiptAmount;
        this.tvWithdrawReceiptRecipientAmount = tvWithdrawReceiptRecipientAmount;
        this.tvWithdrawReceiptRecipientName = tvWithdrawReceiptRecipientName;
        this.tvWithdrawSender = tvWithdrawSender;
        this.tvWithdrawSenderAccountNumber = tvWithdrawSenderAccountNumber;
        this.vStatusColor = vStatusColor;
        this.vWithdrawReceiptRecipientAvatar = vWithdrawReceiptRecipientAvatar;
        this.vWithdrawReceiptUserAvatar = vWithdrawReceiptUserAvatar;
    }

    /**
     * Always the root field, never clWithdrawReceipt, so inflating code must pass the outermost
     * layout as the first argument.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
