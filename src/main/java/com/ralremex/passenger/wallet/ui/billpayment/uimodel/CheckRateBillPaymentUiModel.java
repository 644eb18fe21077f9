/*
 * Immutable, parcelable snapshot of a checked bill-payment rate: the deposit, receive, fee, tax
 * and converted amounts with their currencies, the rate and its signature, the chosen recipient
 * type, payout method, modifiers, promo code state and country. The constructor null-checks each
 * value except modifiers and promoCode, and no field is reassigned afterwards. equals and hashCode
 * compare every field in constructor order. writeToParcel flattens the fields in that same order
 * for the shared CREATOR to read back.
 */
package com.ralremex.passenger.wallet.ui.billpayment.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType;
import com.ralremex.passenger.wallet.ui.custom.PromotionCode;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.wallet.parcel.ParcelCreator;

public final class CheckRateBillPaymentUiModel implements Parcelable {

    public final CountryUiModel country;
    public final String currency;
    public final String depositAmount;
    public final String depositCurrency;
    public final String identifier;
    /**
     * Raw list that writeToParcel writes element by element as Parcelables, so every element must
     * implement Parcelable or that method throws ClassCastException.
     */
    public final List modifiers;
    public final String originalDepositAmount;
    public final String payoutMethod;
    public final PromotionCode.State promoCodeState;
    public final BeneficiaryType selectedRecipientType;
    /**
     * The only string the constructor lets through as null; hashCode maps null to 0, and
     * Parcel.writeString accepts a null value.
     */
    public final String promoCode;
    public final String convertedAmount;
    public final String convertedCurrency;
    public final String rate;
    public final String taxRate;
    public final String receiveAmount;
    public final String receiveCurrency;
    public final String signature;
    /**
     * Declared here, but it comes first in the constructor arguments and in the hash, equality,
     * string and parcel order.
     */
    public final boolean shouldShowDmNextIcon;
    public final String tax;
    public final String taxCurrency;
    public final String totalFee;
    public final String totalFeeCurrency;

    /**
     * Reading side of writeToParcel; it must consume values in exactly the order they are written
     * there.
     */
    public static final Creator<CheckRateBillPaymentUiModel> CREATOR = new ParcelCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Argument order differs from field declaration order: callers pass shouldShowDmNextIcon first
     * and country last. modifiers and promoCode are the two values that skip the null check.
     */
    public CheckRateBillPaymentUiModel(boolean shouldShowDmNextIcon, String depositAmount, String depositCurrency, String originalDepositAmount, String receiveAmount, String receiveCurrency, String totalFee, String totalFeeCurrency, String tax, String taxCurrency, String taxRate, String rate, String currency, String convertedAmount, String convertedCurrency, String signature, BeneficiaryType selectedRecipientType, String identifier, String payoutMethod, ArrayList modifiers, PromotionCode.State promoCodeState, String promoCode, CountryUiModel country) {
        Intrinsics.checkNotNullParameter(depositAmount, "depositAmount");
        Intrinsics.checkNotNullParameter(depositCurrency, "depositCurrency");
        Intrinsics.checkNotNullParameter(originalDepositAmount, "originalDepositAmount");
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        Intrinsics.checkNotNullParameter(receiveCurrency, "receiveCurrency");
        Intrinsics.checkNotNullParameter(totalFee, "totalFee");
        Intrinsics.checkNotNullParameter(totalFeeCurrency, "totalFeeCurrency");
        Intrinsics.checkNotNullParameter(tax, "tax");
        Intrinsics.checkNotNullParameter(taxCurrency, "taxCurrency");
        Intrinsics.checkNotNullParameter(taxRate, "taxRate");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(convertedAmount, "convertedAmount");
        Intrinsics.checkNotNullParameter(convertedCurrency, "convertedCurrency");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(selectedRecipientType, "selectedRecipientType");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        Intrinsics.checkNotNullParameter(promoCodeState, "promoCodeState");
        Intrinsics.checkNotNullParameter(country, "country");
        this.shouldShowDmNextIcon = shouldShowDmNextIcon;
        this.depositAmount = depositAmount;
        this.depositCurrency = depositCurrency;
        this.originalDepositAmount = originalDepositAmount;
        this.receiveAmount = receiveAmount;
        this.receiveCurrency = receiveCurrency;
        this.totalFee = totalFee;
        this.totalFeeCurrency = totalFeeCurrency;
        this.tax = tax;
        this.taxCurrency = taxCurrency;
        this.taxRate = taxRate;
        this.rate = rate;
        this.currency = currency;
        this.convertedAmount = convertedAmount;
        this.convertedCurrency = convertedCurrency;
        this.signature = signature;
        this.selectedRecipientType = selectedRecipientType;
        this.identifier = identifier;
        this.payoutMethod = payoutMethod;
        this.modifiers = modifiers;
        this.promoCodeState = promoCodeState;
        this.promoCode = promoCode;
        this.country = country;
    }

    public final int hashCode() {
        boolean shouldShowNextIcon = this.shouldShowDmNextIcon;
        // Seeds the hash with 1 or 0 for the flag. Each following line adds one field's hash and
        // multiplies by 31, so the order of the lines decides the result. For example, a true flag
        // with a depositAmount of "A" (hash 65) gives (1*31 + 65)*31 = 2976 before depositCurrency
        // is added. Sums wrap silently on int overflow.
        int result = shouldShowNextIcon ? 1 : 0;

        result = (result * 31 + this.depositAmount.hashCode()) * 31;
        result = (result + this.depositCurrency.hashCode()) * 31;
        result = (result + originalDepositAmount.hashCode()) * 31;
        result = (result + receiveAmount.hashCode()) * 31;
        result = (result + receiveCurrency.hashCode()) * 31;
        result = (result + totalFee.hashCode()) * 31;
        result = (result + totalFeeCurrency.hashCode()) * 31;
        result = (result + tax.hashCode()) * 31;
        result = (result + taxCurrency.hashCode()) * 31;
        result = (result + taxRate.hashCode()) * 31;
        result = (result + rate.hashCode()) * 31;
        result = (result + currency.hashCode()) * 31;
        result = (result + convertedAmount.hashCode()) * 31;
        result = (result + convertedCurrency.hashCode()) * 31;
        result = (result + signature.hashCode()) * 31;
        result = (result + selectedRecipientType.hashCode()) * 31;
        result = (result + identifier.hashCode()) * 31;
        result = (result + payoutMethod.hashCode()) * 31;
        // The list hash depends on element order and on each element's own hashCode.
        result = (result + modifiers.hashCode()) * 31;
        result = (result + promoCodeState.hashCode()) * 31;

        String promoCode = this.promoCode;
        // promoCode is the only field hashed with a null guard; a null value contributes 0.
        result = (result + (promoCode == null ? 0 : promoCode.hashCode())) * 31;

        CountryUiModel country = this.country;
        // The last field is added without the trailing multiply by 31.
        result = (result + country.hashCode());

        return result;
    }

    public final boolean equals(Object other) {
        // Identity short-circuit before the field-by-field comparison.
        if (this == other) {
            return true;
        }

        // Any other type, and null, compare unequal.
        if (!(other instanceof CheckRateBillPaymentUiModel)) {
            return false;
        }

        CheckRateBillPaymentUiModel model = (CheckRateBillPaymentUiModel) other;

        if (shouldShowDmNextIcon != model.shouldShowDmNextIcon) {
            return false;
        }

        // Intrinsics.areEqual is null-safe equality, so these checks also hold for promoCode and
        // modifiers when they are null.
        if (!Intrinsics.areEqual(depositAmount, model.depositAmount)) {
            return false;
        }

        if (!Intrinsics.areEqual(depositCurrency, model.depositCurrency)) {
            return false;
        }

        if (!Intrinsics.areEqual(originalDepositAmount, model.originalDepositAmount)) {
            return false;
        }

        if (!Intrinsics.areEqual(receiveAmount, model.receiveAmount)) {
            return false;
        }

        if (!Intrinsics.areEqual(receiveCurrency, model.receiveCurrency)) {
            return false;
        }

        if (!Intrinsics.areEqual(totalFee, model.totalFee)) {
            return false;
        }

        if (!Intrinsics.areEqual(totalFeeCurrency, model.totalFeeCurrency)) {
            return false;
        }

        if (!Intrinsics.areEqual(tax, model.tax)) {
            return false;
        }

        if (!Intrinsics.areEqual(taxCurrency, model.taxCurrency)) {
            return false;
        }

        if (!Intrinsics.areEqual(taxRate, model.taxRate)) {
            return false;
        }

        if (!Intrinsics.areEqual(rate, model.rate)) {
            return false;
        }

        if (!Intrinsics.areEqual(currency, model.currency)) {
            return false;
        }

        if (!Intrinsics.areEqual(convertedAmount, model.convertedAmount)) {
            return false;
        }

        if (!Intrinsics.areEqual(convertedCurrency, model.convertedCurrency)) {
            return false;
        }

        if (!Intrinsics.areEqual(signature, model.signature)) {
            return false;
        }

        // The recipient type is an enum (writeToParcel stores it by name), so an identity
        // comparison is enough here.
        if (selectedRecipientType != model.selectedRecipientType) {
            return false;
        }

        if (!Intrinsics.areEqual(identifier, model.identifier)) {
            return false;
        }

        if (!Intrinsics.areEqual(payoutMethod, model.payoutMethod)) {
            return false;
        }

        if (!Intrinsics.areEqual(modifiers, model.modifiers)) {
            return false;
        }

        if (!Intrinsics.areEqual(promoCodeState, model.promoCodeState)) {
            return false;
        }

        if (!Intrinsics.areEqual(promoCode, model.promoCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(country, model.country)) {
            return false;
        }

        return true;
    }

    public final String toString() {

        // Builds the data-class style form CheckRateBillPaymentUiModel(field=value, ...), with
        // fields in constructor order and null values printed as "null".
        StringBuilder builder = new StringBuilder("CheckRateBillPaymentUiModel(shouldShowDmNextIcon=");
        builder.append(this.shouldShowDmNextIcon).append(", ");
        builder.append("depositAmount=").append(this.depositAmount).append(", ");
        builder.append("depositCurrency=").append(this.depositCurrency).append(", ");
        builder.append("originalDepositAmount=").append(this.originalDepositAmount).append(", ");
        builder.append("receiveAmount=").append(this.receiveAmount).append(", ");
        builder.append("receiveCurrency=").append(this.receiveCurrency).append(", ");
        builder.append("totalFee=").append(this.totalFee).append(", ");
        builder.append("totalFeeCurrency=").append(this.totalFeeCurrency).append(", ");
        builder.append("tax=").append(this.tax).append(", ");
        builder.append("taxCurrency=").append(this.taxCurrency).append(", ");
        builder.append("taxRate=").append(this.taxRate).append(", ");
        builder.append("rate=").append(this.rate).append(", ");
        builder.append("currency=").append(this.currency).append(", ");
        builder.append("convertedAmount=").append(this.convertedAmount).append(", ");
        builder.append("convertedCurrency=").append(this.convertedCurrency).append(", ");
        builder.append("signature=").append(this.signature).append(", ");
        builder.append("selectedRecipientType=").append(this.selectedRecipientType).append(", ");
        builder.append("identifier=").append(this.identifier).append(", ");
        builder.append("payoutMethod=").append(this.payoutMethod).append(", ");
        builder.append("modifiers=").append(this.modifiers).append(", ");
        builder.append("promoCodeState=").append(this.promoCodeState).append(", ");
        builder.append("promoCode=").append(this.promoCode).append(", ");
        builder.append("country=").append(this.country).append(")");

        return builder.toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The flag is written as an int, 1 for true and 0 for false, since Parcel gets no boolean
        // here.
        out.writeInt(this.shouldShowDmNextIcon ? 1 : 0);
        out.writeString(depositAmount);
        out.writeString(depositCurrency);
        out.writeString(originalDepositAmount);
        out.writeString(receiveAmount);
        out.writeString(receiveCurrency);
        out.writeString(totalFee);
        out.writeString(totalFeeCurrency);
        out.writeString(tax);
        out.writeString(taxCurrency);
        out.writeString(taxRate);
        out.writeString(rate);
        out.writeString(currency);
        out.writeString(convertedAmount);
        out.writeString(convertedCurrency);
        out.writeString(signature);
        // Stored as the enum constant's name, so renaming a constant breaks reading parcels
        // written before the rename.
        out.writeString(selectedRecipientType.name());
        out.writeString(identifier);
        out.writeString(payoutMethod);

        List modifiers = this.modifiers;

        // The count goes before the elements so the reader knows how many Parcelables follow; an
        // empty list writes only 0.
        out.writeInt(modifiers.size());

        for (Object entry : (Iterable) modifiers) {
            out.writeParcelable((Parcelable) entry, flags);
        }

        // writeParcelable also records each object's class name ahead of its contents, so the
        // reader can rebuild the promo code state and country.
        out.writeParcelable(this.promoCodeState, flags);
        out.writeString(this.promoCode);
        out.writeParcelable(this.country, flags);
    }
}
