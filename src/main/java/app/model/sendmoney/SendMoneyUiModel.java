/*
 * Bundles eighteen values of one money transfer into an immutable value object: destination
 * country, recipient type, currency, amounts, rate, fee, tax, recipient and payout choices,
 * modifiers, fund source, purpose, payment option and delivery time. Amounts, rates and taxes are
 * kept as strings, so no arithmetic or parsing happens here. The type only stores, compares,
 * hashes and prints these values. equals, hashCode and toString each walk all eighteen fields in
 * declaration order.
 */
package app.model.sendmoney;

import androidx.fragment.app.o1_2;

import app.model.PaymentOptionItemUiModel;
import app.util.Utils;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.data.model.parcelable.RecipientType;

import java.util.List;

public final class SendMoneyUiModel
{

  public final CountryUiModel country;

  /**
   * Compared by reference (==) in equals rather than through Intrinsics.areEqual. Its hashCode is
   * called directly, which relies on the constructor's null check.
   */
  public final RecipientType selectedRecipientType;

  public final String currency;

  public final String sendAmount;

  public final String receiveAmount;

  public final String rate;

  public final String fee;

  public final String convertedAmount;

  public final String tax;

  public final String taxRate;

  public final String recipientId;

  public final String payoutMethod;

  /**
   * A raw list, stored as the same reference the caller passed. If the caller later changes that
   * list, this model's equality and hash change with it.
   */
  public final List modifiers;

  public final String fundSource;

  public final String remittancePurpose;

  /**
   * The only object field whose null is handled explicitly in hashCode, where it contributes 0;
   * the constructor does not check it.
   */
  public final PaymentOptionItemUiModel paymentOption;

  /**
   * Paired with timeToMoneyUnit. equals compares it with ==, and hashCode adds it as a raw int.
   */
  public final int timeToMoney;

  public final String timeToMoneyUnit;

  public SendMoneyUiModel(CountryUiModel country, RecipientType selectedRecipientType, String currency, String sendAmount, String receiveAmount, String rate, String fee, String convertedAmount, String tax, String taxRate, String recipientId, String payoutMethod, List modifiers, String fundSource, String remittancePurpose, PaymentOptionItemUiModel paymentOption, int timeToMoney, String timeToMoneyUnit)
  {
    // Eleven arguments are null-checked here and fail at construction. sendAmount, receiveAmount,
    // fee, convertedAmount, tax and paymentOption may be null and are stored as given.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedRecipientType, "selectedRecipientType");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rate, "rate");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxRate, "taxRate");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "recipientId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifiers, "modifiers");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fundSource, "fundSource");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remittancePurpose, "remittancePurpose");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeToMoneyUnit, "timeToMoneyUnit");
    this.country = country;
    this.selectedRecipientType = selectedRecipientType;
    this.currency = currency;
    this.sendAmount = sendAmount;
    this.receiveAmount = receiveAmount;
    this.rate = rate;
    this.fee = fee;
    this.convertedAmount = convertedAmount;
    this.tax = tax;
    this.taxRate = taxRate;
    this.recipientId = recipientId;
    this.payoutMethod = payoutMethod;
    this.modifiers = modifiers;
    this.fundSource = fundSource;
    this.remittancePurpose = remittancePurpose;
    this.paymentOption = paymentOption;
    this.timeToMoney = timeToMoney;
    this.timeToMoneyUnit = timeToMoneyUnit;
  }

  /**
   * Checks the fields in declaration order and returns false at the first mismatch. Because
   * Intrinsics.areEqual treats two nulls as equal, two models with null amounts or fees can still
   * match.
   */
  @Override
  public final boolean equals(Object other)
  {
    boolean result = true;
    if (this != other)
    {
      if (other instanceof SendMoneyUiModel)
      {
        SendMoneyUiModel model = (SendMoneyUiModel) other;
        CountryUiModel otherCountry = model.country;
        boolean countryEqual = kotlin.jvm.internal.Intrinsics.areEqual(country, otherCountry);
        if (countryEqual)
        {
          RecipientType ownRecipientType = selectedRecipientType;
          RecipientType otherRecipientType = model.selectedRecipientType;
          // Recipient types match only when both fields refer to the same instance.
          if (ownRecipientType == otherRecipientType)
          {
            String ownCurrency = currency;
            String otherCurrency = model.currency;
            boolean currencyEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownCurrency, otherCurrency);
            if (currencyEqual)
            {
              String ownSendAmount = sendAmount;
              String otherSendAmount = model.sendAmount;
              boolean sendAmountEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownSendAmount, otherSendAmount);
              if (sendAmountEqual)
              {
                String ownReceiveAmount = receiveAmount;
                String otherReceiveAmount = model.receiveAmount;
                boolean receiveAmountEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownReceiveAmount, otherReceiveAmount);
                if (receiveAmountEqual)
                {
                  String ownRate = rate;
                  String otherRate = model.rate;
                  boolean rateEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownRate, otherRate);
                  if (rateEqual)
                  {
                    String ownFee = fee;
                    String otherFee = model.fee;
                    boolean feeEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownFee, otherFee);
                    if (feeEqual)
                    {
                      String ownConvertedAmount = convertedAmount;
                      String otherConvertedAmount = model.convertedAmount;
                      boolean convertedAmountEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownConvertedAmount, otherConvertedAmount);
                      if (convertedAmountEqual)
                      {
                        String ownTax = tax;
                        String otherTax = model.tax;
                        boolean taxEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownTax, otherTax);
                        if (taxEqual)
                        {
                          String ownTaxRate = taxRate;
                          String otherTaxRate = model.taxRate;
                          boolean taxRateEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownTaxRate, otherTaxRate);
                          if (taxRateEqual)
                          {
                            String ownRecipientId = recipientId;
                            String otherRecipientId = model.recipientId;
                            boolean recipientIdEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownRecipientId, otherRecipientId);
                            if (recipientIdEqual)
                            {
                              String ownPayoutMethod = payoutMethod;
                              String otherPayoutMethod = model.payoutMethod;
                              boolean payoutMethodEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownPayoutMethod, otherPayoutMethod);
                              if (payoutMethodEqual)
                              {
                                List ownModifiers = modifiers;
                                List otherModifiers = model.modifiers;
                                // Delegates to the list's own equals, so for standard List types
                                // the same modifiers in a different order do not match.
                                boolean modifiersEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownModifiers, otherModifiers);
                                if (modifiersEqual)
                                {
                                  String ownFundSource = fundSource;
                                  String otherFundSource = model.fundSource;
                                  boolean fundSourceEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownFundSource, otherFundSource);
                                  if (fundSourceEqual)
                                  {
                                    String ownPurpose = remittancePurpose;
                                    String otherPurpose = model.remittancePurpose;
                                    boolean purposeEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownPurpose, otherPurpose);
                                    if (purposeEqual)
                                    {
                                      PaymentOptionItemUiModel ownPaymentOption = paymentOption;
                                      PaymentOptionItemUiModel otherPaymentOption = model.paymentOption;
                                      // A null paymentOption matches only another null
                                      // paymentOption.
                                      boolean paymentOptionEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownPaymentOption, otherPaymentOption);
                                      if (paymentOptionEqual)
                                      {
                                        int ownTimeToMoney = timeToMoney;
                                        int otherTimeToMoney = model.timeToMoney;
                                        // A matching timeToMoney is not enough, because the unit
                                        // is compared next: two models with the same number but
                                        // different unit strings differ.
                                        if (ownTimeToMoney == otherTimeToMoney)
                                        {
                                          String ownUnit = timeToMoneyUnit;
                                          String otherUnit = model.timeToMoneyUnit;
                                          boolean unitEqual = kotlin.jvm.internal.Intrinsics.areEqual(ownUnit, otherUnit);
                                          if (unitEqual)
                                          {
                                            return result;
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
          }
        }
        // The other object is a SendMoneyUiModel, but some field differed.
        return false;
      }
      // other is null or not a SendMoneyUiModel.
      return false;
    }
    return result;
  }

  /**
   * Every field contributes in declaration order. The steps written out in full show a
   * multiply-by-31-and-add pattern. The string fields in between pass through o1_2.b, and the
   * modifiers list through o1_2.c, each time with the running value and the multiplier.
   */
  @Override
  public final int hashCode()
  {
    int multiplier = 31;
    // country's hash times 31 seeds the chain. country is non-null because of the constructor
    // check.
    int countryHash = country.hashCode() * multiplier;
    int recipientTypeHash = selectedRecipientType.hashCode();
    // Worked example: a country hash of 2 and a recipient type hash of 5 give (2 * 31 + 5) * 31 =
    // 67 * 31 = 2077.
    int typeHash = (countryHash + recipientTypeHash) * multiplier;
    String ownCurrency = currency;
    int currencyHash = o1_2.b(ownCurrency, typeHash, multiplier);
    String ownSendAmount = sendAmount;
    int sendAmountHash = o1_2.b(ownSendAmount, currencyHash, multiplier);
    String ownReceiveAmount = receiveAmount;
    int receiveAmountHash = o1_2.b(ownReceiveAmount, sendAmountHash, multiplier);
    String ownRate = rate;
    int rateHash = o1_2.b(ownRate, receiveAmountHash, multiplier);
    String ownFee = fee;
    int feeHash = o1_2.b(ownFee, rateHash, multiplier);
    String ownConvertedAmount = convertedAmount;
    int convertedAmountHash = o1_2.b(ownConvertedAmount, feeHash, multiplier);
    String ownTax = tax;
    int taxHash = o1_2.b(ownTax, convertedAmountHash, multiplier);
    String ownTaxRate = taxRate;
    int taxRateHash = o1_2.b(ownTaxRate, taxHash, multiplier);
    String ownRecipientId = recipientId;
    int recipientIdHash = o1_2.b(ownRecipientId, taxRateHash, multiplier);
    String ownPayoutMethod = payoutMethod;
    int payoutMethodHash = o1_2.b(ownPayoutMethod, recipientIdHash, multiplier);
    List ownModifiers = modifiers;
    int modifiersHash = o1_2.c(ownModifiers, payoutMethodHash, multiplier);
    String ownFundSource = fundSource;
    int fundSourceHash = o1_2.b(ownFundSource, modifiersHash, multiplier);
    String ownPurpose = remittancePurpose;
    int purposeHash = o1_2.b(ownPurpose, fundSourceHash, multiplier);
    PaymentOptionItemUiModel ownPaymentOption = paymentOption;
    int paymentOptionHash;
    // paymentOption may be null, so in that case it contributes 0 instead of calling hashCode.
    if (ownPaymentOption == null)
    {
      paymentOptionHash = 0;
    }
    else
    {
      paymentOptionHash = ownPaymentOption.hashCode();
    }
    int withPaymentOption = purposeHash + paymentOptionHash;
    int paymentOptionResult = withPaymentOption * 31;
    int ownTimeToMoney = timeToMoney;
    // Worked tail: if purposeHash plus the option hash is 1, timeToMoney is 3 and the unit hash is
    // 4, the result is (1 * 31 + 3) * 31 + 4 = 34 * 31 + 4 = 1058.
    int withTimeToMoney = paymentOptionResult + ownTimeToMoney;
    int timeToMoneyResult = withTimeToMoney * 31;
    String ownUnit = timeToMoneyUnit;
    // The unit is the last term and is added without a further multiply. Sums that pass the int
    // range wrap around silently.
    int unitHash = ownUnit.hashCode();
    return timeToMoneyResult + unitHash;
  }

  /**
   * Reads every field into a local first, then appends name=value pairs in declaration order. A
   * null amount, fee, tax or payment option is printed as null, because StringBuilder.append
   * renders a null reference that way.
   */
  @Override
  public final String toString()
  {
    CountryUiModel ownCountry = country;
    RecipientType ownRecipientType = selectedRecipientType;
    String ownCurrency = currency;
    String ownSendAmount = sendAmount;
    String ownReceiveAmount = receiveAmount;
    String ownRate = rate;
    String ownFee = fee;
    String ownConvertedAmount = convertedAmount;
    String ownTax = tax;
    String ownTaxRate = taxRate;
    String ownRecipientId = recipientId;
    String ownPayoutMethod = payoutMethod;
    List ownModifiers = modifiers;
    String ownFundSource = fundSource;
    String ownPurpose = remittancePurpose;
    PaymentOptionItemUiModel ownPaymentOption = paymentOption;
    int ownTimeToMoney = timeToMoney;
    String ownUnit = timeToMoneyUnit;
    StringBuilder builder = new StringBuilder(
        "SendMoneyUiModel(country=");
    builder.append(ownCountry);
    builder.append(", selectedRecipientType=");
    builder.append(ownRecipientType);
    builder.append(", currency=");
    builder.append(ownCurrency);
    builder.append(", sendAmount=");
    builder.append(ownSendAmount);
    builder.append(", receiveAmount=");
    builder.append(ownReceiveAmount);
    builder.append(", rate=");
    builder.append(ownRate);
    builder.append(", fee=");
    builder.append(ownFee);
    builder.append(", convertedAmount=");
    builder.append(ownConvertedAmount);
    builder.append(", tax=");
    builder.append(ownTax);
    builder.append(", taxRate=");
    builder.append(ownTaxRate);
    builder.append(", recipientId=");
    builder.append(ownRecipientId);
    builder.append(", payoutMethod=");
    builder.append(ownPayoutMethod);
    builder.append(", modifiers=");
    // The list is rendered by its own toString.
    builder.append(ownModifiers);
    builder.append(", fundSource=");
    builder.append(ownFundSource);
    builder.append(", remittancePurpose=");
    builder.append(ownPurpose);
    builder.append(", paymentOption=");
    builder.append(ownPaymentOption);
    builder.append(", timeToMoney=");
    builder.append(ownTimeToMoney);
    builder.append(", timeToMoneyUnit=");
    // The unit and the closing parenthesis are added through Utils.appendStringChar, whose result
    // is the returned text.
    return Utils.appendStringChar(builder, ownUnit, ')');
  }
}
