/*
 * Immutable snapshot of an advanced check-rate screen: amounts, fee, tax, rate and currency as
 * strings, the chosen recipient type and payout method, a modifier list, promo-code state and
 * code, country, destination, rate timestamp and a time-to-money value with its unit. The
 * constructor rejects null for every argument except signature, modifiers and promoCode. equals,
 * hashCode and toString cover all twenty fields. writeToParcel flattens the fields in declaration
 * order so CREATOR can rebuild the object. The two must keep the same order, and any new field
 * belongs in equals, hashCode, toString and both parcel paths alike.
 */
package com.ralremex.passenger.ui.checkrate.advanced.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.custom.PromoCodeView;

import java.util.Iterator;
import java.util.List;

public final class AdvancedCheckRateUiModel implements Parcelable {
    public final String depositAmount;
    public final String originalDepositAmount;
    public final String receiveAmount;
    public final String totalFee;
    public final String tax;
    public final String taxRate;
    public final String rate;
    public final String currency;
    public final String convertedAmount;
    /**
     * Nullable: not null-checked, written with writeString (which accepts null), and hashed as 0
     * when null.
     */
    public final String signature;
    public final RecipientType selectedRecipientType;
    public final String payoutMethod;
    /**
     * Not null-checked in the constructor, but writeToParcel reads its size, so it must be
     * non-null to be parcelled, and each element must be Parcelable.
     */
    public final List<com.ralremex.passenger.common.data.model.data.ModifierUiModel> modifiers;
    public final PromoCodeView.State promoCodeState;
    /**
     * Nullable like signature, and hashed as 0 when null.
     */
    public final String promoCode;
    public final CountryUiModel country;
    public final String destinationId;
    public final String rateUpdatedAt;
    /**
     * Plain int, compared with != in equals and added to the hash as its raw value.
     */
    public final int timeToMoney;
    public final String timeToMoneyUnit;
    /**
     * Rebuilds instances from a parcel and must read the fields in exactly the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<AdvancedCheckRateUiModel> CREATOR = new android.support.v4.media.MediaParcelCreator(21);

    public AdvancedCheckRateUiModel(String depositAmount, String originalDepositAmount, String receiveAmount, String totalFee, String tax, String taxRate, String rate, String currency, String convertedAmount, String signature, RecipientType selectedRecipientType, String payoutMethod, List modifiers, PromoCodeView.State promoCodeState, String promoCode, CountryUiModel country, String destinationId, String rateUpdatedAt, int timeToMoney, String timeToMoneyUnit) {
        // Each check throws if its argument is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(depositAmount, "depositAmount");
        Intrinsics.checkNotNullParameter(originalDepositAmount, "originalDepositAmount");
        Intrinsics.checkNotNullParameter(receiveAmount, "receiveAmount");
        Intrinsics.checkNotNullParameter(totalFee, "totalFee");
        Intrinsics.checkNotNullParameter(tax, "tax");
        Intrinsics.checkNotNullParameter(taxRate, "taxRate");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(convertedAmount, "convertedAmount");
        Intrinsics.checkNotNullParameter(selectedRecipientType, "selectedRecipientType");
        Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        Intrinsics.checkNotNullParameter(promoCodeState, "promoCodeState");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        Intrinsics.checkNotNullParameter(rateUpdatedAt, "rateUpdatedAt");
        Intrinsics.checkNotNullParameter(timeToMoneyUnit, "timeToMoneyUnit");
        this.depositAmount = depositAmount;
        this.originalDepositAmount = originalDepositAmount;
        this.receiveAmount = receiveAmount;
        this.totalFee = totalFee;
        this.tax = tax;
        this.taxRate = taxRate;
        this.rate = rate;
        this.currency = currency;
        this.convertedAmount = convertedAmount;
        this.signature = signature;
        this.selectedRecipientType = selectedRecipientType;
        this.payoutMethod = payoutMethod;
        this.modifiers = modifiers;
        this.promoCodeState = promoCodeState;
        this.promoCode = promoCode;
        this.country = country;
        this.destinationId = destinationId;
        this.rateUpdatedAt = rateUpdatedAt;
        this.timeToMoney = timeToMoney;
        this.timeToMoneyUnit = timeToMoneyUnit;
    }

    @Override
    public final int hashCode() {
        // Folds the nine amount and rate strings in declaration order through helper calls,
        // starting from depositAmount.hashCode() * 31. Reordering them changes every hash.
        int b2 = o1_2.b(this.convertedAmount, o1_2.b(this.currency, o1_2.b(this.rate, o1_2.b(this.taxRate, o1_2.b(this.tax, o1_2.b(this.totalFee, o1_2.b(this.receiveAmount, o1_2.b(this.originalDepositAmount, this.depositAmount.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        // signature may be null and then adds 0 to the running value.
        String str = this.signature;
        // Continues with recipient type, payout method, modifiers, promo state, promo code (0 when
        // null), country, destination and timestamp, then adds timeToMoney and finally
        // timeToMoneyUnit's hash. Objects that are equal under equals hash alike only while both
        // methods cover the same fields.
        return this.timeToMoneyUnit.hashCode() + ((o1_2.b(this.rateUpdatedAt, o1_2.b(this.destinationId, (this.country.hashCode() + ((((this.promoCodeState.hashCode() + o1_2.c(this.modifiers, o1_2.b(this.payoutMethod, (this.selectedRecipientType.hashCode() + ((b2 + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31), 31)) * 31) + (this.promoCode != null ? this.promoCode.hashCode() : 0)) * 31)) * 31, 31), 31) + this.timeToMoney) * 31);
    }

    @Override
    public final String toString() {
        // Output starts with the class name and lists each field as name=value in declaration
        // order. StringBuilder.append prints a null signature or promoCode as null.
        StringBuilder sb = new StringBuilder();
        sb.append("AdvancedCheckRateUiModel(depositAmount=");
        sb.append(this.depositAmount);
        sb.append(", originalDepositAmount=");
        sb.append(this.originalDepositAmount);
        sb.append(", receiveAmount=");
        sb.append(this.receiveAmount);
        sb.append(", totalFee=");
        sb.append(this.totalFee);
        sb.append(", tax=");
        sb.append(this.tax);
        sb.append(", taxRate=");
        sb.append(this.taxRate);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", convertedAmount=");
        sb.append(this.convertedAmount);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", selectedRecipientType=");
        sb.append(this.selectedRecipientType);
        sb.append(", payoutMethod=");
        sb.append(this.payoutMethod);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", promoCodeState=");
        sb.append(this.promoCodeState);
        sb.append(", promoCode=");
        sb.append(this.promoCode);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", destinationId=");
        sb.append(this.destinationId);
        sb.append(", rateUpdatedAt=");
        sb.append(this.rateUpdatedAt);
        sb.append(", timeToMoney=");
        sb.append(this.timeToMoney);
        sb.append(", timeToMoneyUnit=");
        // The last field and the ')' character go to Utils.appendStringChar, whose result is
        // returned.
        return Utils.appendStringChar(sb, this.timeToMoneyUnit, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-reference shortcut; any other object is compared field by field.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvancedCheckRateUiModel)) {
            return false;
        }
        AdvancedCheckRateUiModel advancedCheckRateUiModel = (AdvancedCheckRateUiModel) obj;
        // Intrinsics.areEqual is null-safe, so the nullable signature and promoCode compare
        // correctly, while the enum and the int use direct comparison. The chain stops at the
        // first field that differs.
        if (!Intrinsics.areEqual(this.depositAmount, advancedCheckRateUiModel.depositAmount) || !Intrinsics.areEqual(this.originalDepositAmount, advancedCheckRateUiModel.originalDepositAmount) || !Intrinsics.areEqual(this.receiveAmount, advancedCheckRateUiModel.receiveAmount) || !Intrinsics.areEqual(this.totalFee, advancedCheckRateUiModel.totalFee) || !Intrinsics.areEqual(this.tax, advancedCheckRateUiModel.tax) || !Intrinsics.areEqual(this.taxRate, advancedCheckRateUiModel.taxRate) || !Intrinsics.areEqual(this.rate, advancedCheckRateUiModel.rate) || !Intrinsics.areEqual(this.currency, advancedCheckRateUiModel.currency) || !Intrinsics.areEqual(this.convertedAmount, advancedCheckRateUiModel.convertedAmount) || !Intrinsics.areEqual(this.signature, advancedCheckRateUiModel.signature) || this.selectedRecipientType != advancedCheckRateUiModel.selectedRecipientType || !Intrinsics.areEqual(this.payoutMethod, advancedCheckRateUiModel.payoutMethod) || !Intrinsics.areEqual(this.modifiers, advancedCheckRateUiModel.modifiers) || !Intrinsics.areEqual(this.promoCodeState, advancedCheckRateUiModel.promoCodeState) || !Intrinsics.areEqual(this.promoCode, advancedCheckRateUiModel.promoCode) || !Intrinsics.areEqual(this.country, advancedCheckRateUiModel.country) || !Intrinsics.areEqual(this.destinationId, advancedCheckRateUiModel.destinationId) || !Intrinsics.areEqual(this.rateUpdatedAt, advancedCheckRateUiModel.rateUpdatedAt) || this.timeToMoney != advancedCheckRateUiModel.timeToMoney || !Intrinsics.areEqual(this.timeToMoneyUnit, advancedCheckRateUiModel.timeToMoneyUnit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws if parcel is null; the name reported is out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.depositAmount);
        parcel.writeString(this.originalDepositAmount);
        parcel.writeString(this.receiveAmount);
        parcel.writeString(this.totalFee);
        parcel.writeString(this.tax);
        parcel.writeString(this.taxRate);
        parcel.writeString(this.rate);
        parcel.writeString(this.currency);
        parcel.writeString(this.convertedAmount);
        parcel.writeString(this.signature);
        // The recipient type is written as its constant name, not its ordinal.
        parcel.writeString(this.selectedRecipientType.name());
        parcel.writeString(this.payoutMethod);
        List list = this.modifiers;
        // A length prefix tells the reader how many elements follow: for two modifiers this writes
        // 2, then two parcelables.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The cast throws ClassCastException for an element that is not Parcelable; the flags
            // i are passed through unchanged.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        // promoCodeState and, below, country are written as nested parcelables with the same
        // flags.
        parcel.writeParcelable(this.promoCodeState, i);
        parcel.writeString(this.promoCode);
        parcel.writeParcelable(this.country, i);
        parcel.writeString(this.destinationId);
        parcel.writeString(this.rateUpdatedAt);
        // timeToMoney goes out as a raw int, before its unit string.
        parcel.writeInt(this.timeToMoney);
        parcel.writeString(this.timeToMoneyUnit);
    }
}
