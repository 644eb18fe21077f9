/*
 * Parcelable value for one payout method of a destination. It holds the method's id, currency,
 * country, minimum and send amounts, recipient types, form data, purpose and fund lists, promo
 * code, delivery time and a mutable checked flag used by the selection screens. The creator and
 * writeToParcel must agree on field order and encoding, with recipient types sent as a count
 * followed by enum names. copy$default rebuilds a model from a bit mask that chooses, field by
 * field, between the source value and a new or empty one. The full constructor rejects nulls in
 * the required fields.
 */
package com.ralremex.passenger.ui.checkrate.select.payout.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.data.model.parcelable.PayoutFormData;
import com.ralremex.passenger.data.model.parcelable.RecipientType;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.Utils;

public final class PayoutMethodUiModel implements Parcelable {
    public static final Parcelable.Creator<PayoutMethodUiModel> CREATOR = new Parcelable.Creator<PayoutMethodUiModel>() {
        @Override
        public PayoutMethodUiModel createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them, so adding or moving
            // a field means changing both methods together.
            String destinationId = in.readString();
            String currency = in.readString();
            CountryUiModel country = in.readParcelable(CountryUiModel.class.getClassLoader());
            String updatedAt = in.readString();
            String minimumAmount = in.readString();
            String payoutMethod = in.readString();
            int paymentMethodImageRes = in.readInt();
            // The count written before the names sizes the list. Each name must match a
            // RecipientType constant, or valueOf throws IllegalArgumentException.
            int count = in.readInt();
            java.util.ArrayList<RecipientType> recipientTypes = new java.util.ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                recipientTypes.add(RecipientType.valueOf(in.readString()));
            }
            // Read inline through its own creator to match the direct writeToParcel call, so there
            // is no null marker or class loader involved.
            PayoutFormData payoutFormData = PayoutFormData.CREATOR.createFromParcel(in);
            java.util.ArrayList<String> remittancePurposes = in.createStringArrayList();
            java.util.ArrayList<String> sourceOfFunds = in.createStringArrayList();
            String promoCode = in.readString();
            String sendAmount = in.readString();
            int timeToMoney = in.readInt();
            String timeToMoneyUnit = in.readString();
            // Written as 1 or 0, and any nonzero int reads as checked.
            boolean isChecked = in.readInt() != 0;
            return new PayoutMethodUiModel(destinationId, currency, country, updatedAt, minimumAmount, payoutMethod, paymentMethodImageRes, recipientTypes, payoutFormData, remittancePurposes, sourceOfFunds, promoCode, sendAmount, timeToMoney, timeToMoneyUnit, isChecked);
        }

        @Override
        public PayoutMethodUiModel[] newArray(int size) {
            return new PayoutMethodUiModel[size];
        }
    };

    public final CountryUiModel country;

    public final String currency;

    /**
     * Compared by the country list builder, which marks a method checked when this matches the
     * selected model's id.
     */
    public final String destinationId;

    public final String minimumAmount;
    public final int paymentMethodImageRes;

    public final String payoutMethod;

    public final PayoutFormData payoutFormData;

    public final String promoCode;

    /**
     * Holds RecipientType values. writeToParcel casts each element, so an element of any other
     * type fails there.
     */
    public final List recipientTypes;

    /**
     * String list, carried by writeStringList and createStringArrayList.
     */
    public final List remittancePurposes;

    /**
     * Nullable. The short constructor leaves it null, and copy$default can replace it.
     */
    public final String sendAmount;

    /**
     * String list like remittancePurposes. The short constructor sets it to an empty list.
     */
    public final List sourceOfFunds;
    public final int timeToMoney;
    public final String timeToMoneyUnit;
    public final String updatedAt;
    /**
     * The only mutable field. It takes part in equals and hashCode, so setting it changes both for
     * a model already stored in a hash-based collection.
     */
    public boolean isChecked;

    // Uses a minimum amount of "2000" and no sources of funds.
    public PayoutMethodUiModel(String destinationId, String currency, CountryUiModel country, String updatedAt, String payoutMethod, int paymentMethodImageRes, List recipientTypes, PayoutFormData payoutFormData, List remittancePurposes, String promoCode, int timeToMoney, String timeToMoneyUnit) {
        // Also leaves sendAmount null and starts the model unchecked.
        this(destinationId, currency, country, updatedAt, "2000", payoutMethod, paymentMethodImageRes, recipientTypes, payoutFormData, remittancePurposes, CollectionsKt.emptyList(), promoCode, null, timeToMoney, timeToMoneyUnit, false);
    }

    /** The same copy under the name the Java callers use (HomeViewModel.selectPayoutMethod). */
    public static PayoutMethodUiModel copy(PayoutMethodUiModel payoutMethodUiModel, List newRecipientTypes, PayoutFormData newPayoutFormData, List newRemittancePurposes, List newSourceOfFunds, String newSendAmount, boolean newIsChecked, int mask) {
        // Delegates unchanged, so the mask rules are the ones described on copy$default.
        return copy$default(payoutMethodUiModel, newRecipientTypes, newPayoutFormData, newRemittancePurposes, newSourceOfFunds, newSendAmount, newIsChecked, mask);
    }

    public static PayoutMethodUiModel copy$default(PayoutMethodUiModel payoutMethodUiModel, List newRecipientTypes, PayoutFormData newPayoutFormData, List newRemittancePurposes, List newSourceOfFunds, String newSendAmount, boolean newIsChecked, int mask) {
        // A set bit keeps the source field. A clear bit takes the matching new argument, or null
        // or 0 for fields that have none. Example: mask 61439 (65535 minus 4096) keeps every field
        // except sendAmount, which comes from newSendAmount.
        String destinationId = (mask & 1) != 0 ? payoutMethodUiModel.destinationId : null;
        String currency = (mask & 2) != 0 ? payoutMethodUiModel.currency : null;
        CountryUiModel country = (mask & 4) != 0 ? payoutMethodUiModel.country : null;
        String updatedAt = (mask & 8) != 0 ? payoutMethodUiModel.updatedAt : null;
        String minimumAmount = (mask & 16) != 0 ? payoutMethodUiModel.minimumAmount : null;
        String payoutMethod = (mask & 32) != 0 ? payoutMethodUiModel.payoutMethod : null;
        int paymentMethodImageRes = (mask & 64) != 0 ? payoutMethodUiModel.paymentMethodImageRes : 0;
        List recipientTypes = (mask & 128) != 0 ? payoutMethodUiModel.recipientTypes : newRecipientTypes;
        PayoutFormData payoutFormData2 = (mask & 256) != 0 ? payoutMethodUiModel.payoutFormData : newPayoutFormData;
        List remittancePurposes = (mask & 512) != 0 ? payoutMethodUiModel.remittancePurposes : newRemittancePurposes;
        List sourceOfFunds = (mask & 1024) != 0 ? payoutMethodUiModel.sourceOfFunds : newSourceOfFunds;
        String promoCode = (mask & 2048) != 0 ? payoutMethodUiModel.promoCode : null;
        String sendAmount = (mask & 4096) != 0 ? payoutMethodUiModel.sendAmount : newSendAmount;
        int timeToMoney = (mask & 8192) != 0 ? payoutMethodUiModel.timeToMoney : 0;
        String timeToMoneyUnit = (mask & 16384) != 0 ? payoutMethodUiModel.timeToMoneyUnit : null;
        boolean isChecked = (mask & 32768) != 0 ? payoutMethodUiModel.isChecked : newIsChecked;
        payoutMethodUiModel.getClass();
        // Bits 1, 2, 4, 16, 32 and 16384 must be set, since those fields have no new argument and
        // a null fails these checks. The list and form-data arguments must be non-null whenever
        // their bit is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minimumAmount, "minimumAmount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientTypes, "recipientTypes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutFormData2, "payoutFormData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remittancePurposes, "remittancePurposes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceOfFunds, "sourceOfFunds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeToMoneyUnit, "timeToMoneyUnit");
        // Returns a new object and leaves the source untouched, including its isChecked. Kept
        // lists and form data are shared with the source, not copied.
        return new PayoutMethodUiModel(destinationId, currency, country, updatedAt, minimumAmount, payoutMethod, paymentMethodImageRes, recipientTypes, payoutFormData2, remittancePurposes, sourceOfFunds, promoCode, sendAmount, timeToMoney, timeToMoneyUnit, isChecked);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayoutMethodUiModel)) {
            return false;
        }
        PayoutMethodUiModel payoutMethodUiModel = (PayoutMethodUiModel) other;
        // Every field takes part, including isChecked, so two models for the same destination stop
        // being equal once one of them is checked.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.destinationId, payoutMethodUiModel.destinationId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, payoutMethodUiModel.currency)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.country, payoutMethodUiModel.country)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, payoutMethodUiModel.updatedAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minimumAmount, payoutMethodUiModel.minimumAmount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payoutMethod, payoutMethodUiModel.payoutMethod)) {
            return false;
        }
        if (this.paymentMethodImageRes != payoutMethodUiModel.paymentMethodImageRes) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recipientTypes, payoutMethodUiModel.recipientTypes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payoutFormData, payoutMethodUiModel.payoutFormData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remittancePurposes, payoutMethodUiModel.remittancePurposes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceOfFunds, payoutMethodUiModel.sourceOfFunds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, payoutMethodUiModel.promoCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sendAmount, payoutMethodUiModel.sendAmount)) {
            return false;
        }
        if (this.timeToMoney != payoutMethodUiModel.timeToMoney) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeToMoneyUnit, payoutMethodUiModel.timeToMoneyUnit)) {
            return false;
        }
        return this.isChecked == payoutMethodUiModel.isChecked;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals checks them. The nullable updatedAt,
        // promoCode and sendAmount contribute 0 when null, and isChecked adds 1 or 0 at the end.
        int hashCode = this.destinationId.hashCode() * 31;
        int b = o1_2.b(this.currency, hashCode, 31);
        int hashCode2 = (this.country.hashCode() + b) * 31;
        String updatedAt = this.updatedAt;
        int b1 = o1_2.b(this.minimumAmount, (hashCode2 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31, 31);
        int b2 = (o1_2.b(this.payoutMethod, b1, 31) + this.paymentMethodImageRes) * 31;
        int c = o1_2.c(this.sourceOfFunds, o1_2.c(this.remittancePurposes, (this.payoutFormData.hashCode() + o1_2.c(this.recipientTypes, b2, 31)) * 31, 31), 31);
        String promoCode = this.promoCode;
        int hashCode3 = (c + (promoCode == null ? 0 : promoCode.hashCode())) * 31;
        String sendAmount = this.sendAmount;
        return o1_2.b(this.timeToMoneyUnit, (((hashCode3 + (sendAmount != null ? sendAmount.hashCode() : 0)) * 31) + this.timeToMoney) * 31, 31) + (this.isChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints all sixteen fields in the order that equals compares them.
        StringBuilder sb = new StringBuilder("PayoutMethodUiModel(destinationId=");
        sb.append(this.destinationId);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", minimumAmount=");
        sb.append(this.minimumAmount);
        sb.append(", payoutMethod=");
        sb.append(this.payoutMethod);
        sb.append(", paymentMethodImageRes=");
        sb.append(this.paymentMethodImageRes);
        sb.append(", recipientTypes=");
        sb.append(this.recipientTypes);
        sb.append(", payoutFormData=");
        sb.append(this.payoutFormData);
        sb.append(", remittancePurposes=");
        sb.append(this.remittancePurposes);
        sb.append(", sourceOfFunds=");
        sb.append(this.sourceOfFunds);
        sb.append(", promoCode=");
        sb.append(this.promoCode);
        sb.append(", sendAmount=");
        sb.append(this.sendAmount);
        sb.append(", timeToMoney=");
        sb.append(this.timeToMoney);
        sb.append(", timeToMoneyUnit=");
        sb.append(this.timeToMoneyUnit);
        sb.append(", isChecked=");
        return Utils.appendBoolChar(sb, this.isChecked, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.destinationId);
        out.writeString(this.currency);
        // writeParcelable also writes the class name, which is why the creator passes
        // CountryUiModel's class loader.
        out.writeParcelable(this.country, i);
        out.writeString(this.updatedAt);
        out.writeString(this.minimumAmount);
        out.writeString(this.payoutMethod);
        out.writeInt(this.paymentMethodImageRes);
        List<RecipientType> list = this.recipientTypes;
        // Writes the size first and then each constant's name, so the creator knows how many names
        // to read.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            out.writeString(((RecipientType) it.next()).name());
        }
        // Written inline without a null marker. The constructor check guarantees the field is
        // never null.
        this.payoutFormData.writeToParcel(out, i);
        out.writeStringList(this.remittancePurposes);
        out.writeStringList(this.sourceOfFunds);
        out.writeString(this.promoCode);
        out.writeString(this.sendAmount);
        out.writeInt(this.timeToMoney);
        out.writeString(this.timeToMoneyUnit);
        // Booleans go as int 1 or 0, matching the creator's nonzero test.
        out.writeInt(this.isChecked ? 1 : 0);
    }

    /**
     * Primary constructor used by the creator, copy$default and the short constructor. Ten
     * required fields are checked for null, while updatedAt, promoCode and sendAmount may be null.
     */
    public PayoutMethodUiModel(String destinationId, String currency, CountryUiModel country, String updatedAt, String minimumAmount, String payoutMethod, int paymentMethodImageRes, List recipientTypes, PayoutFormData payoutFormData, List remittancePurposes, List sourceOfFunds, String promoCode, String sendAmount, int timeToMoney, String timeToMoneyUnit, boolean isChecked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minimumAmount, "minimumAmount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientTypes, "recipientTypes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutFormData, "payoutFormData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remittancePurposes, "remittancePurposes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceOfFunds, "sourceOfFunds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeToMoneyUnit, "timeToMoneyUnit");
        this.destinationId = destinationId;
        this.currency = currency;
        this.country = country;
        this.updatedAt = updatedAt;
        this.minimumAmount = minimumAmount;
        this.payoutMethod = payoutMethod;
        this.paymentMethodImageRes = paymentMethodImageRes;
        this.recipientTypes = recipientTypes;
        this.payoutFormData = payoutFormData;
        this.remittancePurposes = remittancePurposes;
        this.sourceOfFunds = sourceOfFunds;
        this.promoCode = promoCode;
        this.sendAmount = sendAmount;
        this.timeToMoney = timeToMoney;
        this.timeToMoneyUnit = timeToMoneyUnit;
        this.isChecked = isChecked;
    }
}
