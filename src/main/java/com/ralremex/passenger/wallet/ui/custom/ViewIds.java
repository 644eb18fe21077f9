/*
 * Copies a dozen view ids from R into package-private static fields, so classes in this package
 * can reach them through one holder.
 */
package com.ralremex.passenger.wallet.ui.custom;

import com.ralremex.passenger.R;

/**
 * The view ids that RateDetail and PromotionCode look up, under the class name they use (R's ids).
 */
final class ViewIds {
    /**
     * Each field takes the R.id value of the same name, so renaming or removing a layout id breaks
     * the build here instead of at the lookup.
     */
    static final int brRateDetail = R.id.brRateDetail;
    static final int tvRateDetailAccountPaymentMethod = R.id.tvRateDetailAccountPaymentMethod;
    static final int tvRateDetailConvertedAmount = R.id.tvRateDetailConvertedAmount;
    static final int tvRateDetailConvertedAmountTitle = R.id.tvRateDetailConvertedAmountTitle;
    static final int tvRateDetailFee = R.id.tvRateDetailFee;
    static final int tvRateDetailFeeTitle = R.id.tvRateDetailFeeTitle;
    static final int tvRateDetailRate = R.id.tvRateDetailRate;
    static final int tvRateDetailTax = R.id.tvRateDetailTax;
    static final int tvRateDetailTaxTitle = R.id.tvRateDetailTaxTitle;
    static final int btPromotionCodeApply = R.id.btPromotionCodeApply;
    static final int etPromotionCode = R.id.etPromotionCode;
    static final int tvPromotionCodeDescription = R.id.tvPromotionCodeDescription;

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private ViewIds() {
    }
}
