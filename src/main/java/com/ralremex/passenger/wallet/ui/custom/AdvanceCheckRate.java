/*
 * Compound view that inflates view_advanced_check_rate into itself. It binds a payment input, a
 * payout input, a skeleton banner, an updated-time label and a promotion code child by ID. A
 * missing child fails construction with a NullPointerException naming that ID. When built from
 * XML, it locks the payment input and watches the payout amount field. The two callback fields are
 * set later through setters; setting the debounce callback also hands it the payout amount field
 * at once. A separate getter looks up the rate-detail views under the same root on every call and
 * throws the same way if one is absent.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import app.binding.AdvancedCheckRateBinding;
import detailbinding.AdvancedCheckRateDetailBinding;
import views.ViewFinder;
import app.ui2.ViewUtilsKt;

import kotlin.jvm.functions.Function1;

public final class AdvanceCheckRate extends ConstraintLayout {
   /**
    * Holds the inflated root and the five required children. The send-amount and payout-amount
    * helpers read the two inputs through it.
    */
   public final AdvancedCheckRateBinding binding;
   public final InputRateAndCurrency iracvCommonAdvancedCheckRatePayout;
   public final PromotionCode vCommonAdvancedCheckRatePromoCode;
   public final SkeletonLayout slBillPaymentCheckRateBanner;
   /**
    * Receives the payout amount field whenever it is set, and during XML construction if it is
    * already present.
    */
   public Function1 onDebounceOnTextChangedEvent;
   /**
    * Only stored and returned here.
    */
   public Function1 handleOnCheckRateTextChanged;

   public AdvanceCheckRate(Context context, AttributeSet attrs) {
      super(context, attrs);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      // Inflated with attachToRoot false and then added, so the layout root becomes a child of
      // this ConstraintLayout and can be passed to the binding.
      View view = LayoutInflater.from(context).inflate(R.layout.view_advanced_check_rate, this, false);
      addView(view);
      // The ID is reassigned before each lookup, so when the nested checks fall through, id still
      // holds the first ID that was not found. For example, a missing payout input leaves id as
      // iracvCommonAdvancedCheckRatePayout.
      int id = R.id.iracvCommonAdvancedCheckRatePayment;
      InputRateAndCurrency checkRate = (InputRateAndCurrency)ViewFinder.findChildViewById(id, view);
      if (checkRate != null) {
         id = R.id.iracvCommonAdvancedCheckRatePayout;
         InputRateAndCurrency payoutRate = (InputRateAndCurrency)ViewFinder.findChildViewById(id, view);
         if (payoutRate != null) {
            id = R.id.slBillPaymentCheckRateBanner;
            SkeletonLayout sNavHostContainer = (SkeletonLayout)ViewFinder.findChildViewById(id, view);
            if (sNavHostContainer != null) {
               id = R.id.tvCommonAdvancedCheckRateUpdatedTime;
               AppCompatTextView tvNavHostToolbarTitle = (AppCompatTextView)ViewFinder.findChildViewById(id, view);
               if (tvNavHostToolbarTitle != null) {
                  id = R.id.vCommonAdvancedCheckRatePromoCode;
                  PromotionCode vAnimation = (PromotionCode)ViewFinder.findChildViewById(id, view);
                  if (vAnimation != null) {
                     AdvancedCheckRateBinding checkRateBinding = new AdvancedCheckRateBinding(
                        (ConstraintLayout)view, (View)checkRate, (View)payoutRate, (Object)sNavHostContainer, tvNavHostToolbarTitle, (View)vAnimation, 8
                     );
                     this.binding = checkRateBinding;
                     this.iracvCommonAdvancedCheckRatePayout = payoutRate;
                     this.vCommonAdvancedCheckRatePromoCode = vAnimation;
                     this.slBillPaymentCheckRateBanner = sNavHostContainer;
                     // The input setup below runs only for XML inflation; a null attrs skips it
                     // and leaves just the bindings.
                     if (attrs != null) {
                        // Fixes the payment side to the "TH" / "THB" country and currency. The
                        // amount field is then disabled and greyed, so the user edits only the
                        // payout amount.
                        checkRate.updateCountryFlag("TH", "THB");
                        ViewUtilsKt.disableView(checkRate.getEtInputRateAndCurrencyAmount());
                        checkRate.getEtInputRateAndCurrencyAmount().setTextColor(ContextCompat.getColor(context, R.color.grey_bali_hai));
                        // Same hand-off as setOnDebounceOnTextChangedEvent: a callback already
                        // present receives the payout amount field.
                        Function1 textchangedFun = this.onDebounceOnTextChangedEvent;
                        if (textchangedFun != null) {
                           textchangedFun.invoke(this.iracvCommonAdvancedCheckRatePayout.getEtInputRateAndCurrencyAmount());
                        }

                        // Registers a text watcher on the payout amount field, built from this
                        // view with kind 4.
                        this.iracvCommonAdvancedCheckRatePayout.getEtInputRateAndCurrencyAmount().addTextChangedListener(new v2_2(this, 4));
                     }

                     return;
                  }
               }
            }
         }
      }

      // Turns the failing ID from the chain above into its resource name for the exception
      // message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Not cached: each call runs all sixteen lookups under the inflated root again and builds a new
    * binding. Every lookup must succeed before the binding is returned. The gaps between the
    * lookups and the binding's arguments mean several found views only gate its creation.
    */
   public final AdvancedCheckRateDetailBinding getAdvancedCheckRateDetailBinding() {
      // Searches the inflated layout root held by the main binding, not this outer view.
      ConstraintLayout root = this.binding.rootLayout;
      int id = R.id.gCommonAdvancedCheckRateDetail;
      Group gCommonAdvancedCheckRateDetail = (Group)ViewFinder.findChildViewById(id, root);
      if (gCommonAdvancedCheckRateDetail != null) {
         id = R.id.ivCommonAdvancedCheckRateAmountBullet;
         AppCompatImageView ivCommonAdvancedCheckRateAmountBullet = (AppCompatImageView)ViewFinder.findChildViewById(id, root);
         if (ivCommonAdvancedCheckRateAmountBullet != null) {
            id = R.id.ivCommonAdvancedCheckRateArrow;
            AppCompatImageView ivCommonAdvancedCheckRateArrow = (AppCompatImageView)ViewFinder.findChildViewById(id, root);
            if (ivCommonAdvancedCheckRateArrow != null) {
               id = R.id.ivCommonAdvancedCheckRateFeeBullet;
               AppCompatImageView ivCommonAdvancedCheckRateFeeBullet = (AppCompatImageView)ViewFinder.findChildViewById(id, root);
               if (ivCommonAdvancedCheckRateFeeBullet != null) {
                  id = R.id.ivCommonAdvancedCheckRateRateBullet;
                  ImageView ivCommonAdvancedCheckRateRateBullet = (ImageView)ViewFinder.findChildViewById(id, root);
                  if (ivCommonAdvancedCheckRateRateBullet != null) {
                     id = R.id.ivCommonAdvancedCheckRateTaxBullet;
                     AppCompatImageView ivCommonAdvancedCheckRateTaxBullet = (AppCompatImageView)ViewFinder.findChildViewById(id, root);
                     if (ivCommonAdvancedCheckRateTaxBullet != null) {
                        id = R.id.tvCommonAdvancedCheckRateCurrentRate;
                        TextView tvCommonAdvancedCheckRateCurrentRate = (TextView)ViewFinder.findChildViewById(id, root);
                        if (tvCommonAdvancedCheckRateCurrentRate != null) {
                           id = R.id.tvCommonAdvancedCheckRateDetailConvertedAmount;
                           AppCompatTextView tvCommonAdvancedCheckRateDetailConvertedAmount = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                           if (tvCommonAdvancedCheckRateDetailConvertedAmount != null) {
                              id = R.id.tvCommonAdvancedCheckRateDetailConvertedAmountData;
                              AppCompatTextView tvCommonAdvancedCheckRateDetailConvertedAmountData = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                              if (tvCommonAdvancedCheckRateDetailConvertedAmountData != null) {
                                 id = R.id.tvCommonAdvancedCheckRateDetailTotalFee;
                                 AppCompatTextView tvCommonAdvancedCheckRateDetailTotalFee = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                                 if (tvCommonAdvancedCheckRateDetailTotalFee != null) {
                                    id = R.id.tvCommonAdvancedCheckRateDetailTotalFeeData;
                                    AppCompatTextView tvCommonAdvancedCheckRateDetailTotalFeeData = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                                    if (tvCommonAdvancedCheckRateDetailTotalFeeData != null) {
                                       id = R.id.tvCommonAdvancedCheckRateDetailTotalTax;
                                       AppCompatTextView tvCommonAdvancedCheckRateDetailTotalTax = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                                       if (tvCommonAdvancedCheckRateDetailTotalTax != null) {
                                          id = R.id.tvCommonAdvancedCheckRateDetailTotalTaxData;
                                          AppCompatTextView tvCommonAdvancedCheckRateDetailTotalTaxData = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                                          if (tvCommonAdvancedCheckRateDetailTotalTaxData != null) {
                                             id = R.id.tvCommonAdvancedCheckRateDetailUpdatedTime;
                                             AppCompatTextView tvCommonAdvancedCheckRateDetailUpdatedTime = (AppCompatTextView)ViewFinder.findChildViewById(id, root);
                                             if (tvCommonAdvancedCheckRateDetailUpdatedTime != null) {
                                                id = R.id.tvCommonAdvancedCheckRatePayoutMethod;
                                                TextView tvCommonAdvancedCheckRatePayoutMethod = (TextView)ViewFinder.findChildViewById(id, root);
                                                if (tvCommonAdvancedCheckRatePayoutMethod != null) {
                                                   id = R.id.vCommonAdvancedCheckRateBulletLine;
                                                   View vLine = ViewFinder.findChildViewById(id, root);
                                                   if (vLine != null) {
                                                      AdvancedCheckRateDetailBinding detailBinding = new AdvancedCheckRateDetailBinding(
                                                         root,
                                                         gCommonAdvancedCheckRateDetail,
                                                         ivCommonAdvancedCheckRateArrow,
                                                         tvCommonAdvancedCheckRateCurrentRate,
                                                         tvCommonAdvancedCheckRateDetailConvertedAmount,
                                                         tvCommonAdvancedCheckRateDetailConvertedAmountData,
                                                         tvCommonAdvancedCheckRateDetailTotalFee,
                                                         tvCommonAdvancedCheckRateDetailTotalFeeData,
                                                         tvCommonAdvancedCheckRateDetailTotalTax,
                                                         tvCommonAdvancedCheckRateDetailTotalTaxData,
                                                         tvCommonAdvancedCheckRateDetailUpdatedTime
                                                      );
                                                      return detailBinding;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // As in the constructor, id names the first view not found. For example, a missing arrow
      // reports ivCommonAdvancedCheckRateArrow.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final InputRateAndCurrency getIracvCommonAdvancedCheckRatePayout() {
      return this.iracvCommonAdvancedCheckRatePayout;
   }

   public final PromotionCode getVCommonAdvancedCheckRatePromoCode() {
      return this.vCommonAdvancedCheckRatePromoCode;
   }

   public final SkeletonLayout getSlBillPaymentCheckRateBanner() {
      return this.slBillPaymentCheckRateBanner;
   }

   public final Function1 getOnDebounceOnTextChangedEvent() {
      return this.onDebounceOnTextChangedEvent;
   }

   /**
    * Invokes the new callback immediately with the payout amount field. Passing null only clears
    * the field.
    */
   public final void setOnDebounceOnTextChangedEvent(Function1 p) {
      this.onDebounceOnTextChangedEvent = p;
      if (p != null) {
         p.invoke(this.iracvCommonAdvancedCheckRatePayout.getEtInputRateAndCurrencyAmount());
      }
   }

   public final Function1 getHandleOnCheckRateTextChanged() {
      return this.handleOnCheckRateTextChanged;
   }

   public final void setHandleOnCheckRateTextChanged(Function1 p) {
      this.handleOnCheckRateTextChanged = p;
   }

   public final void setupSendAmount(String sendAmount) {
      // A null sendAmount throws here, before the value passes through c_2.z with argument 2 and
      // is set on the payment input.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
      ((InputRateAndCurrency)this.binding.checkRate).setAmount(com.bumptech.glide.c_2.z(sendAmount, 2));
   }

   public final String getPayoutMethodAmount() {
      // Reads the current amount from the payout input held by the binding.
      return ((InputRateAndCurrency)this.binding.payoutRate).getAmount();
   }

   /**
    * Payment errors are shown on the payment input, and payout errors on the payout input through
    * setEvlaLinErrors below.
    */
   public final void setPaymentInputErrors(String error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      ((InputRateAndCurrency)this.binding.checkRate).setError(error);
   }

   public final void setEvlaLinErrors(String error) {
      // A null error throws before the payout input is touched.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      ((InputRateAndCurrency)this.binding.payoutRate).setError(error);
   }
}
