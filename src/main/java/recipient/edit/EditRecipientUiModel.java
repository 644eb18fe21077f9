/*
 * A snapshot of the edit-recipient form: currency, country code and name, payout method, recipient
 * info and type, relation, origin, and the address split into parts. It also holds one derived
 * flag, isAlipayToChina, computed once in the constructor. Nine parameters are null-checked. The
 * other seven (countryCode, countryName, recipientInfo, relation, countryOfOrigin,
 * recipientCountry, zipCode) may be null. equals and hashCode cover the sixteen stored form fields
 * but not the flag; it follows from payoutMethod and countryCode, so equal objects still carry
 * equal flags.
 */
package recipient.edit;

import com.ralremex.passenger.data.model.form.RecipientFormInput;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for editing a recipient (beneficiary). Holds current form values and derived flags.
 */
public final class EditRecipientUiModel {

    public final String currency;

    /**
     * May be null; together with payoutMethod it decides isAlipayToChina.
     */
    public final String countryCode;

    /**
     * Nullable, and kept separately from recipientCountry; both take part in equality.
     */
    public final String countryName;

    public final String payoutMethod;

    /**
     * May be null; compared and hashed through its own equals and hashCode.
     */
    public final RecipientFormInput.RecipientInfo recipientInfo;

    public final RecipientType recipientType;

    public final String relation;

    public final String countryOfOrigin;

    public final String addressType;

    public final String houseNumber;

    /**
     * Required; the constructor rejects null.
     */
    public final String streetName;

    public final String subDistrict;

    public final String district;

    /**
     * May be null, unlike recipientProvince, which is required.
     */
    public final String recipientCountry;

    public final String recipientProvince;

    public final String zipCode;

    /**
     * Fixed at construction and left out of equals, hashCode and toString.
     */
    public final boolean isAlipayToChina;

    public EditRecipientUiModel(
            String currency,
            String countryCode,
            String countryName,
            String payoutMethod,
            RecipientFormInput.RecipientInfo recipientInfo,
            RecipientType recipientType,
            String relation,
            String countryOfOrigin,
            String addressType,
            String houseNumber,
            String streetName,
            String subDistrict,
            String district,
            String recipientCountry,
            String recipientProvince,
            String zipCode
    ) {
        // Only these nine are checked. Any of the other seven may arrive as null, which is why
        // hashCode guards them.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(payoutMethod, "payoutMethod");
        Intrinsics.checkNotNullParameter(recipientType, "recipientType");
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
        Intrinsics.checkNotNullParameter(streetName, "streetName");
        Intrinsics.checkNotNullParameter(subDistrict, "subDistrict");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(recipientProvince, "recipientProvince");
        this.currency = currency;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.payoutMethod = payoutMethod;
        this.recipientInfo = recipientInfo;
        this.recipientType = recipientType;
        this.relation = relation;
        this.countryOfOrigin = countryOfOrigin;
        this.addressType = addressType;
        this.houseNumber = houseNumber;
        this.streetName = streetName;
        this.subDistrict = subDistrict;
        this.district = district;
        this.recipientCountry = recipientCountry;
        this.recipientProvince = recipientProvince;
        this.zipCode = zipCode;
        // Both matches are exact and case-sensitive. payoutMethod "alipay" with countryCode "CN"
        // gives true. "Alipay", "cn" or a null countryCode gives false, since areEqual handles
        // null without throwing.
        this.isAlipayToChina = Intrinsics.areEqual(payoutMethod, "alipay") && Intrinsics.areEqual(countryCode, "CN");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditRecipientUiModel)) return false;
        EditRecipientUiModel that = (EditRecipientUiModel) other;
        if (!Intrinsics.areEqual(this.currency, that.currency)) return false;
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) return false;
        if (!Intrinsics.areEqual(this.countryName, that.countryName)) return false;
        if (!Intrinsics.areEqual(this.payoutMethod, that.payoutMethod)) return false;
        if (!Intrinsics.areEqual(this.recipientInfo, that.recipientInfo)) return false;
        // recipientType is non-null after construction and is compared by reference here, while
        // the other fields use areEqual.
        if (this.recipientType != that.recipientType) return false;
        if (!Intrinsics.areEqual(this.relation, that.relation)) return false;
        if (!Intrinsics.areEqual(this.countryOfOrigin, that.countryOfOrigin)) return false;
        if (!Intrinsics.areEqual(this.addressType, that.addressType)) return false;
        if (!Intrinsics.areEqual(this.houseNumber, that.houseNumber)) return false;
        if (!Intrinsics.areEqual(this.streetName, that.streetName)) return false;
        if (!Intrinsics.areEqual(this.subDistrict, that.subDistrict)) return false;
        if (!Intrinsics.areEqual(this.district, that.district)) return false;
        if (!Intrinsics.areEqual(this.recipientCountry, that.recipientCountry)) return false;
        if (!Intrinsics.areEqual(this.recipientProvince, that.recipientProvince)) return false;
        // The last field's comparison is returned directly; isAlipayToChina is not compared.
        return Intrinsics.areEqual(this.zipCode, that.zipCode);
    }

    /**
     * Folds the same sixteen fields as equals with multiplier 31. The seven fields the constructor
     * does not pass to a_2.o may be null and then contribute 0.
     */
    @Override
    public int hashCode() {
        int result = this.currency.hashCode();
        result = 31 * result + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        result = 31 * result + (this.countryName == null ? 0 : this.countryName.hashCode());
        result = 31 * result + this.payoutMethod.hashCode();
        result = 31 * result + (this.recipientInfo == null ? 0 : this.recipientInfo.hashCode());
        result = 31 * result + this.recipientType.hashCode();
        result = 31 * result + (this.relation == null ? 0 : this.relation.hashCode());
        result = 31 * result + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode());
        result = 31 * result + this.addressType.hashCode();
        result = 31 * result + this.houseNumber.hashCode();
        result = 31 * result + this.streetName.hashCode();
        result = 31 * result + this.subDistrict.hashCode();
        result = 31 * result + this.district.hashCode();
        result = 31 * result + (this.recipientCountry == null ? 0 : this.recipientCountry.hashCode());
        result = 31 * result + this.recipientProvince.hashCode();
        result = 31 * result + (this.zipCode == null ? 0 : this.zipCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all sixteen form fields and leaves out isAlipayToChina.
        return "EditRecipientUiModel(currency=" + this.currency + ", countryCode=" + this.countryCode
                + ", countryName=" + this.countryName + ", payoutMethod=" + this.payoutMethod
                + ", recipientInfo=" + this.recipientInfo + ", recipientType=" + this.recipientType
                + ", relation=" + this.relation + ", countryOfOrigin=" + this.countryOfOrigin
                + ", addressType=" + this.addressType + ", houseNumber=" + this.houseNumber
                + ", streetName=" + this.streetName + ", subDistrict=" + this.subDistrict
                + ", district=" + this.district + ", recipientCountry=" + this.recipientCountry
                + ", recipientProvince=" + this.recipientProvince + ", zipCode=" + this.zipCode + ')';
    }
}
