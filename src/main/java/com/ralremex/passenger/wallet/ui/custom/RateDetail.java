/*
 * A breakdown of a rate: payment method, converted amount, fee, tax and rate rows, inflated from
 * one layout and exposed through a TextDetailBinding. The constructor inflates the layout as a
 * child and checks every required view in a fixed order. If one is missing, it throws an exception
 * naming the first one. When XML attributes are present, it copies four string attributes into the
 * payment method and title rows, decides whether the rate row is shown, and tints it grey. The
 * value rows are not filled here; callers reach them through getBinding.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralremex.passenger.R;

import app.util.reflect.StringAttributes;
import app.ui.binding2.TextDetailBinding;
import app.resources.ids.AttributeIds;
import app.ui.input.ViewFragmentUtilsKt;

public final class RateDetail extends ConstraintLayout {
  /**
   * Built once in the constructor. Its root is the inflated layout, not this view, so that
   * layout's root must be a ConstraintLayout or the cast fails.
   */
  public final TextDetailBinding binding;

  public RateDetail(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated without attaching and then added by hand, so the lookups below search the inflated
    // child rather than this view.
    View view = LayoutInflater.from(context).inflate(
        R.layout.layout_rate_detail,
        this,
        false
    );
    addView(view);
    // Id of the view being looked up, reported if it is missing
    int missingId = ViewIds.brRateDetail;
    // The barrier only has to exist; it is not kept in the binding.
    if ((Barrier) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.brRateDetail, view) != null) {
      missingId = ViewIds.tvRateDetailAccountPaymentMethod;
      TextView tvRateDetailAccountPaymentMethod = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailAccountPaymentMethod, view);
      if (tvRateDetailAccountPaymentMethod != null) {
        missingId = ViewIds.tvRateDetailConvertedAmount;
        TextView tvRateDetailConvertedAmount = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailConvertedAmount, view);
        if (tvRateDetailConvertedAmount != null) {
          missingId = ViewIds.tvRateDetailConvertedAmountTitle;
          TextView tvRateDetailConvertedAmountTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailConvertedAmountTitle, view);
          if (tvRateDetailConvertedAmountTitle != null) {
            missingId = ViewIds.tvRateDetailFee;
            TextView tvRateDetailFee = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailFee, view);
            if (tvRateDetailFee != null) {
              missingId = ViewIds.tvRateDetailFeeTitle;
              TextView tvRateDetailFeeTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailFeeTitle, view);
              if (tvRateDetailFeeTitle != null) {
                missingId = ViewIds.tvRateDetailRate;
                AppCompatTextView tvRateDetailRate = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailRate, view);
                if (tvRateDetailRate != null) {
                  missingId = ViewIds.tvRateDetailTax;
                  TextView tvRateDetailTax = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailTax, view);
                  if (tvRateDetailTax != null) {
                    missingId = ViewIds.tvRateDetailTaxTitle;
                    TextView tvRateDetailTaxTitle = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(ViewIds.tvRateDetailTaxTitle, view);
                    if (tvRateDetailTaxTitle != null) {
                      binding =
                          new TextDetailBinding(
                              (ConstraintLayout) view,
                              tvRateDetailAccountPaymentMethod,
                              tvRateDetailConvertedAmount,
                              tvRateDetailConvertedAmountTitle,
                              tvRateDetailFee,
                              tvRateDetailFeeTitle,
                              tvRateDetailRate,
                              tvRateDetailTax,
                              tvRateDetailTaxTitle
                          );
                      // With no attributes, the texts stay as the layout defines them, and the
                      // rate row keeps its layout visibility and colour.
                      if (attrs != null) {
                        // The numeric indexes below are positions in AttributeIds.styleableAttrs,
                        // so reordering that array changes which text lands in which view.
                        TypedArray typedArray = context.obtainStyledAttributes(
                            attrs,
                            AttributeIds.styleableAttrs
                        );
                        // Index 5 fills the payment method row. A missing attribute becomes an
                        // empty string, which overwrites any text the layout set on that view.
                        String accountPaymentMethod =
                            StringAttributes.getStringAttribute(
                                typedArray,
                                5
                            );
                        if (accountPaymentMethod == null) {
                          accountPaymentMethod = "";
                        }
                        tvRateDetailAccountPaymentMethod.setText(accountPaymentMethod);
                        // Index 1 fills the fee title, index 4 the tax title and index 0 the
                        // converted amount title. Only titles are set here, never their value
                        // rows.
                        String feeText = StringAttributes.getStringAttribute(
                            typedArray,
                            1
                        );
                        if (feeText == null) {
                          feeText = "";
                        }
                        tvRateDetailFeeTitle.setText(feeText);
                        String taxText = StringAttributes.getStringAttribute(
                            typedArray,
                            4
                        );
                        if (taxText == null) {
                          taxText = "";
                        }
                        tvRateDetailTaxTitle.setText(taxText);
                        String convertedAmountText = StringAttributes.getStringAttribute(
                            typedArray,
                            0
                        );
                        if (convertedAmountText == null) {
                          convertedAmountText = "";
                        }
                        tvRateDetailConvertedAmountTitle.setText(convertedAmountText);
                        // Index 2 shows the rate unless it is set to false. A hidden rate is
                        // GONE, so it takes no space.
                        tvRateDetailRate.setVisibility(
                            typedArray.getBoolean(
                                2,
                                true
                            )
                                ? View.VISIBLE
                                : View.GONE
                        );
                        // Grey is applied whether or not the rate row ends up visible.
                        tvRateDetailRate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.grey_bali_hai
                            )
                        );
                        // Recycled only after every index has been read, since a TypedArray must
                        // not be read after recycle.
                        typedArray.recycle();
                      }
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // missingId names the first lookup that returned null. For example, when every earlier view
    // exists but the tax title does not, the message names tvRateDetailTaxTitle.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Gives callers the value rows, such as fee, tax and converted amount, which the constructor
   * leaves untouched.
   */
  public final TextDetailBinding getBinding() {
    return this.binding;
  }
}
