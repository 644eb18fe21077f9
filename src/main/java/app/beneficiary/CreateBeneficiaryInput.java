package app.beneficiary;

import com.ralremex.passenger.data.model.data.Recipient;
import com.google.android.material.slider.a_2;

import java.util.Map;

/**
 * Input for creating a beneficiary.
 */
public final class CreateBeneficiaryInput {

    public final String destinationId;

    public final Recipient recipient;

    public final String countryOfOrigin;

    public final String relation;

    public final String addressType;

    public final String houseNumber;

    public final String roadOrStreet;

    public final String subDistrict;

    public final String district;

    public final String countryName;

    public final String province;

    public final String zipCode;

    /**
     * Kept by the reference passed in. If the caller changes the map later, equals and hashCode
     * change with it, so it must stay unchanged while this object is compared or used as a key.
     */
    public final Map payoutFormDetails;

    public CreateBeneficiaryInput(
            String destinationId,
            Recipient recipient,
            String countryOfOrigin,
            String relation,
            String addressType,
            String houseNumber,
            String roadOrStreet,
            String subDistrict,
            String district,
            String countryName,
            String province,
            String zipCode,
            Map payoutFormDetails
    ) {
        // All thirteen arguments pass through a_2.o before any field is assigned.
        a_2.o(destinationId, "destinationId");
        a_2.o(recipient, "recipient");
        a_2.o(countryOfOrigin, "countryOfOrigin");
        a_2.o(relation, "relation");
        a_2.o(addressType, "addressType");
        a_2.o(houseNumber, "houseNumber");
        a_2.o(roadOrStreet, "roadOrStreet");
        a_2.o(subDistrict, "subDistrict");
        a_2.o(district, "district");
        a_2.o(countryName, "countryName");
        a_2.o(province, "province");
        a_2.o(zipCode, "zipCode");
        a_2.o(payoutFormDetails, "payoutFormDetails");
        this.destinationId = destinationId;
        this.recipient = recipient;
        this.countryOfOrigin = countryOfOrigin;
        this.relation = relation;
        this.addressType = addressType;
        this.houseNumber = houseNumber;
        this.roadOrStreet = roadOrStreet;
        this.subDistrict = subDistrict;
        this.district = district;
        this.countryName = countryName;
        this.province = province;
        this.zipCode = zipCode;
        this.payoutFormDetails = payoutFormDetails;
    }

    /**
     * Compares all thirteen fields in declaration order. payoutFormDetails is compared as a whole
     * map through a_2.c.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateBeneficiaryInput)) return false;
        CreateBeneficiaryInput that = (CreateBeneficiaryInput) other;
        if (!a_2.c(this.destinationId, that.destinationId)) return false;
        if (!a_2.c(this.recipient, that.recipient)) return false;
        if (!a_2.c(this.countryOfOrigin, that.countryOfOrigin)) return false;
        if (!a_2.c(this.relation, that.relation)) return false;
        if (!a_2.c(this.addressType, that.addressType)) return false;
        if (!a_2.c(this.houseNumber, that.houseNumber)) return false;
        if (!a_2.c(this.roadOrStreet, that.roadOrStreet)) return false;
        if (!a_2.c(this.subDistrict, that.subDistrict)) return false;
        if (!a_2.c(this.district, that.district)) return false;
        if (!a_2.c(this.countryName, that.countryName)) return false;
        if (!a_2.c(this.province, that.province)) return false;
        if (!a_2.c(this.zipCode, that.zipCode)) return false;
        return a_2.c(this.payoutFormDetails, that.payoutFormDetails);
    }

    /**
     * Folds the same thirteen fields as equals with multiplier 31. It calls hashCode on every
     * field with no null branch, so every field must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.destinationId.hashCode();
        result = 31 * result + this.recipient.hashCode();
        result = 31 * result + this.countryOfOrigin.hashCode();
        result = 31 * result + this.relation.hashCode();
        result = 31 * result + this.addressType.hashCode();
        result = 31 * result + this.houseNumber.hashCode();
        result = 31 * result + this.roadOrStreet.hashCode();
        result = 31 * result + this.subDistrict.hashCode();
        result = 31 * result + this.district.hashCode();
        result = 31 * result + this.countryName.hashCode();
        result = 31 * result + this.province.hashCode();
        result = 31 * result + this.zipCode.hashCode();
        result = 31 * result + this.payoutFormDetails.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The "Input(" prefix is shared with UpdateRecipientInput, so log lines from the two
        // classes differ only in their first field name.
        return "Input(destinationId=" + this.destinationId + ", recipient=" + this.recipient
                + ", countryOfOrigin=" + this.countryOfOrigin + ", relation=" + this.relation
                + ", addressType=" + this.addressType + ", houseNumber=" + this.houseNumber
                + ", roadOrStreet=" + this.roadOrStreet + ", subDistrict=" + this.subDistrict
                + ", district=" + this.district + ", countryName=" + this.countryName
                + ", province=" + this.province + ", zipCode=" + this.zipCode
                + ", payoutFormDetails=" + this.payoutFormDetails + ')';
    }
}
