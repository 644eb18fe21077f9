/*
 * Gathers the R.id view ids under one class so Java bindings and custom views can name each id the
 * same way the Kotlin code does through its import alias. Fields are read from R.id when the class
 * initialises. A binding that needs a further id needs a matching field here under the same name,
 * or Java and Kotlin callers would spell the id differently.
 */
package app.binding;

import com.ralremex.passenger.R;

/**
 * The view ids that the hand-written bindings and custom views
 * read as {@code ViewIds.x} (Kotlin files import {@code R.id as ViewIds}; Java cannot alias, so
 * this class repeats the ids they use, each equal to its R.id value).
 */
public final class ViewIds {
    /**
     * Holder of constants only; the private constructor keeps it from being instantiated.
     */
    private ViewIds() {
    }

    /**
     * Fields are kept in alphabetical order of the id name, so a new id goes in its sorted place.
     */
    public static final int brRateDetail = R.id.brRateDetail;
    public static final int btPromotionCodeApply = R.id.btPromotionCodeApply;
    public static final int cbRecipientFavorite = R.id.cbRecipientFavorite;
    public static final int dropdownVertical = R.id.dropdownVertical;
    public static final int etPromotionCode = R.id.etPromotionCode;
    public static final int gSelectPayoutMethod = R.id.gSelectPayoutMethod;
    public static final int iracvAdvancedCheckRatePayment = R.id.iracvAdvancedCheckRatePayment;
    public static final int iracvAdvancedCheckRatePayout = R.id.iracvAdvancedCheckRatePayout;
    public static final int ivDown = R.id.ivDown;
    public static final int ivRecipientPayoutType = R.id.ivRecipientPayoutType;
    public static final int lDropdownPayoutMethod = R.id.lDropdownPayoutMethod;
    public static final int tvAdvancedCheckRateUpdatedTime = R.id.tvAdvancedCheckRateUpdatedTime;
    public static final int tvPayoutMethodDropDown = R.id.tvPayoutMethodDropDown;
    public static final int tvPromotionCodeDescription = R.id.tvPromotionCodeDescription;
    /**
     * Converted amount, fee and tax each have a separate Title id beside the value id; account
     * payment method, rate and time-to-money have only a value id.
     */
    public static final int tvRateDetailAccountPaymentMethod = R.id.tvRateDetailAccountPaymentMethod;
    public static final int tvRateDetailConvertedAmount = R.id.tvRateDetailConvertedAmount;
    public static final int tvRateDetailConvertedAmountTitle = R.id.tvRateDetailConvertedAmountTitle;
    public static final int tvRateDetailFee = R.id.tvRateDetailFee;
    public static final int tvRateDetailFeeTitle = R.id.tvRateDetailFeeTitle;
    public static final int tvRateDetailRate = R.id.tvRateDetailRate;
    public static final int tvRateDetailTax = R.id.tvRateDetailTax;
    public static final int tvRateDetailTaxTitle = R.id.tvRateDetailTaxTitle;
    public static final int tvRateDetailTimeToMoney = R.id.tvRateDetailTimeToMoney;
    public static final int tvRecipientIdentifier = R.id.tvRecipientIdentifier;
    public static final int tvRecipientName = R.id.tvRecipientName;
    public static final int vAdvancedCheckRatePromoCode = R.id.vAdvancedCheckRatePromoCode;
    public static final int vPayoutMethodDropdown = R.id.vPayoutMethodDropdown;
    public static final int vRecipientAvatar = R.id.vRecipientAvatar;
}
