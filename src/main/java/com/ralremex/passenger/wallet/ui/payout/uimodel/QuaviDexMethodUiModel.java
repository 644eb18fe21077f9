/*
 * Immutable parcelable value for one payout method in a country. It holds the contract and
 * currency, amount limits, identifiers, and lists of recipient types, remittance purposes, service
 * forms and reasons, plus an optional promo code and send amount. equals, hashCode and toString
 * all cover the same sixteen fields, so equal values hash alike. writeToParcel fixes the field
 * order that any reading side must follow.
 */
package com.ralremex.passenger.wallet.ui.payout.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.wallet.parcel.ParcelCreator;

import app.util.Utils;

public final class QuaviDexMethodUiModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel; what
     * it reads has to match writeToParcel's order.
     */
    public static final Parcelable.Creator<QuaviDexMethodUiModel> CREATOR = new ParcelCreator(4);

    public final String contractId;
    public final String currency;
    public final CountryUiModel country;
    /**
     * currentValue and updatedAt may be null: the constructor does not check them, and hashCode
     * counts a null as 0.
     */
    public final String currentValue;
    public final String updatedAt;
    public final String minimumAmount;
    public final String maximumAmountPerTransactionAmount;
    public final String identifier;
    public final String termination;
    public final String method;
    /**
     * recipientTypes, remittancePurposes and reason are parcelled as string lists, services as
     * ServiceFormData items.
     */
    public final List recipientTypes;
    public final List remittancePurposes;
    public final List services;
    public final List reason;
    /**
     * promoCode and sendAmount pass unchecked, like currentValue, and may be null.
     */
    public final String promoCode;
    public final String sendAmount;

    public QuaviDexMethodUiModel(String contractId, String currency, CountryUiModel country, String currentValue, String updatedAt, String minimumAmount, String maximumAmountPerTransactionAmount, String identifier, String termination, String method, ArrayList recipientTypes, ArrayList remittancePurposes, ArrayList services, List reason, String promoCode, String sendAmount) {
        // Each checked parameter must be non-null or construction throws before any field is set.
        // currentValue, updatedAt, services, promoCode and sendAmount are not checked.
        Intrinsics.checkNotNullParameter(contractId, "contractId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(minimumAmount, "minimumAmount");
        Intrinsics.checkNotNullParameter(maximumAmountPerTransactionAmount, "maximumAmountPerTransactionAmount");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(termination, "termination");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(recipientTypes, "recipientTypes");
        Intrinsics.checkNotNullParameter(remittancePurposes, "remittancePurposes");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Fields keep the caller's references; no list is copied here, so later changes to a
        // passed list show through this object.
        this.contractId = contractId;
        this.currency = currency;
        this.country = country;
        this.currentValue = currentValue;
        this.updatedAt = updatedAt;
        this.minimumAmount = minimumAmount;
        this.maximumAmountPerTransactionAmount = maximumAmountPerTransactionAmount;
        this.identifier = identifier;
        this.termination = termination;
        this.method = method;
        this.recipientTypes = recipientTypes;
        this.remittancePurposes = remittancePurposes;
        this.services = services;
        this.reason = reason;
        this.promoCode = promoCode;
        this.sendAmount = sendAmount;
    }

    @Override
    public final int hashCode() {
        // Starts from contractId's hash times 31 and then takes in each field in turn. Reordering
        // the steps changes every hash, and the fields covered must stay the same as those equals
        // compares.
        int result = o1_2.b(this.currency, this.contractId.hashCode() * 31, 31);
        // country is non-null by the constructor check, so its hash is added without a guard and
        // then multiplied by 31.
        result = (this.country.hashCode() + result) * 31;
        // A null contributes 0. For example, with a running result of 10 and currentValue null,
        // this gives (10 + 0) * 31 = 310.
        result = (result + (this.currentValue == null ? 0 : this.currentValue.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = o1_2.b(this.minimumAmount, result, 31);
        result = o1_2.b(this.maximumAmountPerTransactionAmount, result, 31);
        result = o1_2.b(this.identifier, result, 31);
        result = o1_2.b(this.termination, result, 31);
        result = o1_2.b(this.method, result, 31);
        result = o1_2.c(this.recipientTypes, result, 31);
        result = o1_2.c(this.remittancePurposes, result, 31);
        result = o1_2.c(this.services, result, 31);
        result = o1_2.c(this.reason, result, 31);
        result = (result + (this.promoCode == null ? 0 : this.promoCode.hashCode())) * 31;
        // The last field is added with no final multiply, so sendAmount's hash enters the result
        // unscaled, and a null adds 0.
        return result + (this.sendAmount == null ? 0 : this.sendAmount.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuaviDexMethodUiModel(contractId=");
        sb.append(this.contractId);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", currentValue=");
        sb.append(this.currentValue);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", minimumAmount=");
        sb.append(this.minimumAmount);
        sb.append(", maximumAmountPerTransactionAmount=");
        sb.append(this.maximumAmountPerTransactionAmount);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", termination=");
        sb.append(this.termination);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(", recipientTypes=");
        sb.append(this.recipientTypes);
        sb.append(", remittancePurposes=");
        sb.append(this.remittancePurposes);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", promoCode=");
        sb.append(this.promoCode);
        sb.append(", sendAmount=");
        // Finishes the text with sendAmount and the closing parenthesis, giving the form
        // QuaviDexMethodUiModel(contractId=..., sendAmount=...).
        return Utils.appendStringChar(sb, this.sendAmount, ')');
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first. Anything that is not a QuaviDexMethodUiModel, including null,
        // is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaviDexMethodUiModel)) {
            return false;
        }
        QuaviDexMethodUiModel quaviDexMethodUiModel = (QuaviDexMethodUiModel) obj;
        // A null-aware comparison over all sixteen fields. Lists compare through List equality, so
        // the same elements in a different order make two models unequal.
        return Intrinsics.areEqual(this.contractId, quaviDexMethodUiModel.contractId) && Intrinsics.areEqual(this.currency, quaviDexMethodUiModel.currency) && Intrinsics.areEqual(this.country, quaviDexMethodUiModel.country) && Intrinsics.areEqual(this.currentValue, quaviDexMethodUiModel.currentValue) && Intrinsics.areEqual(this.updatedAt, quaviDexMethodUiModel.updatedAt) && Intrinsics.areEqual(this.minimumAmount, quaviDexMethodUiModel.minimumAmount) && Intrinsics.areEqual(this.maximumAmountPerTransactionAmount, quaviDexMethodUiModel.maximumAmountPerTransactionAmount) && Intrinsics.areEqual(this.identifier, quaviDexMethodUiModel.identifier) && Intrinsics.areEqual(this.termination, quaviDexMethodUiModel.termination) && Intrinsics.areEqual(this.method, quaviDexMethodUiModel.method) && Intrinsics.areEqual(this.recipientTypes, quaviDexMethodUiModel.recipientTypes) && Intrinsics.areEqual(this.remittancePurposes, quaviDexMethodUiModel.remittancePurposes) && Intrinsics.areEqual(this.services, quaviDexMethodUiModel.services) && Intrinsics.areEqual(this.reason, quaviDexMethodUiModel.reason) && Intrinsics.areEqual(this.promoCode, quaviDexMethodUiModel.promoCode) && Intrinsics.areEqual(this.sendAmount, quaviDexMethodUiModel.sendAmount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is the parcel layout: contractId first through sendAmount last. A reader
        // must consume the values in exactly this sequence.
        parcel.writeString(this.contractId);
        parcel.writeString(this.currency);
        // country is written as a nested Parcelable, passing the same flags through.
        parcel.writeParcelable(this.country, flags);
        parcel.writeString(this.currentValue);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.minimumAmount);
        parcel.writeString(this.maximumAmountPerTransactionAmount);
        parcel.writeString(this.identifier);
        parcel.writeString(this.termination);
        parcel.writeString(this.method);
        parcel.writeStringList(this.recipientTypes);
        parcel.writeStringList(this.remittancePurposes);
        // Services have no single list write. The count goes first, then each ServiceFormData
        // writes itself, so a reader loops that many times. For example, two services give the int
        // 2 followed by two inline item records.
        List services = this.services;
        parcel.writeInt(services.size());
        for (ServiceFormData data : (List<ServiceFormData>) services) {
            data.writeToParcel(parcel, flags);
        }
        // reason comes after services, although the other string lists come before it; a reader
        // depends on this position.
        parcel.writeStringList(this.reason);
        parcel.writeString(this.promoCode);
        parcel.writeString(this.sendAmount);
    }
}
