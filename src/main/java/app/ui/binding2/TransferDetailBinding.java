/*
 * Binds transfer detail rows. bind searches the view tree for six text views by id and stops at
 * the first one missing, throwing with that id's resource name. Otherwise it builds the binding
 * from four of the views, with classId 1. The constructor keeps each of the four under a general
 * name and a rate-detail name, both pointing at one view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.input.ViewFragmentUtilsKt;
import com.ralremex.passenger.R;

public final class TransferDetailBinding implements ViewBinding {
  /**
   * Set only by the constructor. bind always passes 1, and getRoot returns rootView for every
   * value.
   */
  public final int classId;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView paymentTypeText;

  @NonNull
  public final TextView paymentTypeTitle;

  @NonNull
  public final TextView transactionIdText;

  // The four rows under the rate-detail names the receipt screens set (amount, fee,
  // label and tax, in constructor order 1, 2, 3, 4).
  @NonNull
  public final TextView tvRateDetailAmount;

  @NonNull
  public final TextView tvRateDetailFee;

  @NonNull
  public final TextView tvRateDetailLabel;

  @NonNull
  public final TextView tvRateDetailTax;

  public TransferDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView paymentTypeText, @NonNull TextView paymentTypeTitle,
      @NonNull TextView transactionIdText, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.dateText = dateText;
    this.paymentTypeText = paymentTypeText;
    this.paymentTypeTitle = paymentTypeTitle;
    this.transactionIdText = transactionIdText;
    this.tvRateDetailAmount = dateText;
    this.tvRateDetailFee = paymentTypeText;
    this.tvRateDetailLabel = paymentTypeTitle;
    this.tvRateDetailTax = transactionIdText;
  }

  public static TransferDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id being searched. Reaching the return inside the block means all six
    // views were found.
    missingId: {
      id = R.id.tvDate;
      // The cast expects a TextView, so a view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      TextView dateText = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvDate, rootView);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tvDateTitle;
      // This title view and tvTransferTransactionIdTitle must both exist for bind to succeed,
      // although neither is passed to the constructor.
      TextView dateTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvDateTitle, rootView);
      if (dateTitle == null) {
        break missingId;
      }
      id = R.id.tvPaymentType;
      TextView paymentTypeText = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPaymentType, rootView);
      if (paymentTypeText == null) {
        break missingId;
      }
      id = R.id.tvPaymentTypeTitle;
      TextView paymentTypeTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPaymentTypeTitle, rootView);
      if (paymentTypeTitle == null) {
        break missingId;
      }
      id = R.id.tvTransferTransactionId;
      TextView transactionIdText = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvTransferTransactionId, rootView);
      if (transactionIdText == null) {
        break missingId;
      }
      id = R.id.tvTransferTransactionIdTitle;
      TextView transactionIdTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvTransferTransactionIdTitle, rootView);
      if (transactionIdTitle == null) {
        break missingId;
      }

      return new TransferDetailBinding((ConstraintLayout) rootView, dateText, paymentTypeText,
          paymentTypeTitle, transactionIdText, 1);
    }
    // getResourceName gives the full package, type and entry name, so the message shows the
    // qualified name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every class id resolves to the same root view
    switch (classId) {
      default:
        return rootView;
    }
  }
}
