/*
 * Binds the rows of a rate detail view. The constructor takes nine views, keeps four of them under
 * general names and keeps all eight text views under rate-detail names.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextDetailBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  // The views under the ids of layout_rate_detail, the names the rate detail's users read.
  @NonNull
  public final TextView tvRateDetailAccountPaymentMethod;

  @NonNull
  public final TextView tvRateDetailConvertedAmount;

  @NonNull
  public final TextView tvRateDetailConvertedAmountTitle;

  @NonNull
  public final TextView tvRateDetailFee;

  @NonNull
  public final TextView tvRateDetailFeeTitle;

  @NonNull
  public final AppCompatTextView tvRateDetailRate;

  @NonNull
  public final TextView tvRateDetailTax;

  @NonNull
  public final TextView tvRateDetailTaxTitle;

  /**
   * Four parameters, guide, tvTitleSymbol, tvValueSymbol and guideOne, have no general field and
   * can be reached only through their rate-detail names. The other four views appear under both
   * names.
   */
  public TextDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guide,
      @NonNull TextView titleText, @NonNull TextView tvTitleSymbol, @NonNull TextView valueText,
      @NonNull TextView tvValueSymbol, @NonNull AppCompatTextView amountText,
      @NonNull TextView noteText, @NonNull TextView guideOne) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.amountText = amountText;
    // The mapping is by position: titleText is the converted amount, valueText the fee, noteText
    // the tax and amountText the rate. guide is the payment method, and tvTitleSymbol,
    // tvValueSymbol and guideOne are the converted amount, fee and tax titles.
    this.tvRateDetailAccountPaymentMethod = guide;
    this.tvRateDetailConvertedAmount = titleText;
    this.tvRateDetailConvertedAmountTitle = tvTitleSymbol;
    this.tvRateDetailFee = valueText;
    this.tvRateDetailFeeTitle = tvValueSymbol;
    this.tvRateDetailRate = amountText;
    this.tvRateDetailTax = noteText;
    this.tvRateDetailTaxTitle = guideOne;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
