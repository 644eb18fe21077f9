/*
 * Holds the data needed to create one beneficiary: the target destination id, the Recipient, the
 * country of origin and relation, a street address split into parts, and a raw map of payout form
 * fields. The constructor rejects a null for every argument, so all thirteen fields are non-null
 * for the object's whole life. equals and hashCode cover the same thirteen fields in the same
 * order, so equal inputs hash alike. CreateBeneficiaryUseCase reads these fields to build the
 * BeneficiaryForm it sends to the backend.
 */
package app.beneficiary;

import com.ralremex.passenger.data.model.data.Recipient;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Input for creating a beneficiary.
 */
public final class CreateBeneficiaryInput {

    /**
     * Becomes the first argument of BeneficiaryForm in CreateBeneficiaryUseCase.
     */
    public final String destinationId;

    /**
     * CreateBeneficiaryUseCase derives both the nickname and the recipient details of the form
     * from this object through UiUtils.
     */
    public final Recipient recipient;

    public final String countryOfOrigin;

    public final String relation;

    /**
     * Goes first into the ContactAddress built by the use case, ahead of the country name,
     * province and zip code.
     */
    public final String addressType;

    public final String houseNumber;

    public final String roadOrStreet;

    public final String subDistrict;

    public final String district;

    public final String countryName;

    public final String province;

    public final String zipCode;

    /**
     * Raw map; the use case wraps it in a PayoutDetail. Its part in equals and hashCode follows
     * the Map contract, so two maps with the same entries count as equal whatever their
     * implementation.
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
        // Each check throws as soon as its argument is null and names that parameter in the
        // message, so with several nulls the first one in parameter order is reported. No field is
        // assigned until all thirteen checks pass.
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(countryOfOrigin, "countryOfOrigin");
        Intrinsics.checkNotNullParameter(relation, "relation");
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
        Intrinsics.checkNotNullParameter(roadOrStreet, "roadOrStreet");
        Intrinsics.checkNotNullParameter(subDistrict, "subDistrict");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(payoutFormDetails, "payoutFormDetails");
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

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit; the field-by-field comparison below stops at the first field
        // that differs.
        if (this == other) return true;
        if (!(other instanceof CreateBeneficiaryInput)) return false;
        CreateBeneficiaryInput that = (CreateBeneficiaryInput) other;
        // areEqual is null-safe, but the constructor has already ruled out nulls here.
        if (!Intrinsics.areEqual(this.destinationId, that.destinationId)) return false;
        if (!Intrinsics.areEqual(this.recipient, that.recipient)) return false;
        if (!Intrinsics.areEqual(this.countryOfOrigin, that.countryOfOrigin)) return false;
        if (!Intrinsics.areEqual(this.relation, that.relation)) return false;
        if (!Intrinsics.areEqual(this.addressType, that.addressType)) return false;
        if (!Intrinsics.areEqual(this.houseNumber, that.houseNumber)) return false;
        if (!Intrinsics.areEqual(this.roadOrStreet, that.roadOrStreet)) return false;
        if (!Intrinsics.areEqual(this.subDistrict, that.subDistrict)) return false;
        if (!Intrinsics.areEqual(this.district, that.district)) return false;
        if (!Intrinsics.areEqual(this.countryName, that.countryName)) return false;
        if (!Intrinsics.areEqual(this.province, that.province)) return false;
        if (!Intrinsics.areEqual(this.zipCode, that.zipCode)) return false;
        return Intrinsics.areEqual(this.payoutFormDetails, that.payoutFormDetails);
    }

    @Override
    public int hashCode() {
        // The fields are dereferenced with no null guard because the constructor forbids nulls.
        // Each step multiplies by 31 and adds the next hash, with int overflow wrapping. For two
        // fields with hashes 2 and 5, the result would be 31 * 2 + 5 = 67.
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
        // The text starts with "Input(" rather than the class name. The recipient and the payout
        // map appear through their own toString output.
        return "Input(destinationId=" + this.destinationId + ", recipient=" + this.recipient
                + ", countryOfOrigin=" + this.countryOfOrigin + ", relation=" + this.relation
                + ", addressType=" + this.addressType + ", houseNumber=" + this.houseNumber
                + ", roadOrStreet=" + this.roadOrStreet + ", subDistrict=" + this.subDistrict
                + ", district=" + this.district + ", countryName=" + this.countryName
                + ", province=" + this.province + ", zipCode=" + this.zipCode
                + ", payoutFormDetails=" + this.payoutFormDetails + ')';
    }
}
