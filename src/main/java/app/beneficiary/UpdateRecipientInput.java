/*
 * Carries the data for updating a recipient. Only recipientId is required; every other field may
 * be null, so a caller can send just the parts that change. The constructor takes a bit mask that
 * can force any optional argument to null whatever value was passed. equals, hashCode and toString
 * cover all fourteen fields and treat null as an ordinary value.
 */
package app.beneficiary;

import com.ralremex.passenger.data.model.data.Recipient;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Input for updating a recipient (beneficiary).
 */
public final class UpdateRecipientInput {

    public final String recipientId;

    public final Recipient recipient;

    public final String relation;

    /**
     * Boxed, so null (not set) stays distinct from false.
     */
    public final Boolean isFavorite;

    public final String countryOfOrigin;

    public final String addressType;

    public final String houseNumber;

    public final String roadOrStreet;

    public final String subDistrict;

    public final String district;

    public final String countryName;

    public final String province;

    public final String zipCode;

    /**
     * The raw payout field map; null when not supplied or when masked out.
     */
    public final Map payoutFormDetails;

    /**
     * Each set bit in {@code mask} leaves the matching optional argument unset (null).
     */
    public UpdateRecipientInput(String recipientId, Recipient recipient, String relation, Boolean isFavorite, String countryOfOrigin, String addressType, String houseNumber, String roadOrStreet, String subDistrict, String district, String countryName, String province, String zipCode, Map payoutFormDetails, int mask) {
        // Only recipientId is checked, and bit 1 is never tested, so recipientId is always kept.
        // The argument at position n (counting recipientId as 0) is cleared by bit 1 << n. For
        // example, mask = 2 | 8 = 10 nulls both recipient and isFavorite and keeps the rest as
        // passed. A mask of 0 keeps every argument, though any of them may still be null as given.
        Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        Recipient recipientValue = (mask & 2) != 0 ? null : recipient;
        String relationValue = (mask & 4) != 0 ? null : relation;
        Boolean isFavoriteValue = (mask & 8) != 0 ? null : isFavorite;
        String countryOfOriginValue = (mask & 16) != 0 ? null : countryOfOrigin;
        String addressTypeValue = (mask & 32) != 0 ? null : addressType;
        String houseNumberValue = (mask & 64) != 0 ? null : houseNumber;
        String roadOrStreetValue = (mask & 128) != 0 ? null : roadOrStreet;
        String subDistrictValue = (mask & 256) != 0 ? null : subDistrict;
        String districtValue = (mask & 512) != 0 ? null : district;
        String countryNameValue = (mask & 1024) != 0 ? null : countryName;
        String provinceValue = (mask & 2048) != 0 ? null : province;
        String zipCodeValue = (mask & 4096) != 0 ? null : zipCode;
        // Bit 8192 = 1 << 13 is the highest bit used and matches the last parameter; higher bits
        // have no effect.
        Map payoutFormDetailsValue = (mask & 8192) != 0 ? null : payoutFormDetails;
        this.recipientId = recipientId;
        this.recipient = recipientValue;
        this.relation = relationValue;
        this.isFavorite = isFavoriteValue;
        this.countryOfOrigin = countryOfOriginValue;
        this.addressType = addressTypeValue;
        this.houseNumber = houseNumberValue;
        this.roadOrStreet = roadOrStreetValue;
        this.subDistrict = subDistrictValue;
        this.district = districtValue;
        this.countryName = countryNameValue;
        this.province = provinceValue;
        this.zipCode = zipCodeValue;
        this.payoutFormDetails = payoutFormDetailsValue;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit; the comparisons below use null-safe areEqual because every field
        // except recipientId may be null.
        if (this == other) return true;
        if (!(other instanceof UpdateRecipientInput)) return false;
        UpdateRecipientInput that = (UpdateRecipientInput) other;
        if (!Intrinsics.areEqual(this.recipientId, that.recipientId)) return false;
        if (!Intrinsics.areEqual(this.recipient, that.recipient)) return false;
        if (!Intrinsics.areEqual(this.relation, that.relation)) return false;
        if (!Intrinsics.areEqual(this.isFavorite, that.isFavorite)) return false;
        if (!Intrinsics.areEqual(this.countryOfOrigin, that.countryOfOrigin)) return false;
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
        // recipientId is never null, so it is hashed directly; each null optional adds 0 before
        // the next multiplication by 31. An input with all optionals null therefore hashes to
        // recipientId.hashCode() times 31 to the 13th power, with int overflow wrapping.
        int result = this.recipientId.hashCode();
        result = 31 * result + (this.recipient == null ? 0 : this.recipient.hashCode());
        result = 31 * result + (this.relation == null ? 0 : this.relation.hashCode());
        result = 31 * result + (this.isFavorite == null ? 0 : this.isFavorite.hashCode());
        result = 31 * result + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode());
        result = 31 * result + (this.addressType == null ? 0 : this.addressType.hashCode());
        result = 31 * result + (this.houseNumber == null ? 0 : this.houseNumber.hashCode());
        result = 31 * result + (this.roadOrStreet == null ? 0 : this.roadOrStreet.hashCode());
        result = 31 * result + (this.subDistrict == null ? 0 : this.subDistrict.hashCode());
        result = 31 * result + (this.district == null ? 0 : this.district.hashCode());
        result = 31 * result + (this.countryName == null ? 0 : this.countryName.hashCode());
        result = 31 * result + (this.province == null ? 0 : this.province.hashCode());
        result = 31 * result + (this.zipCode == null ? 0 : this.zipCode.hashCode());
        result = 31 * result + (this.payoutFormDetails == null ? 0 : this.payoutFormDetails.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as "null", and the text starts with "Input(" rather than the class
        // name.
        return "Input(recipientId=" + this.recipientId + ", recipient=" + this.recipient + ", relation=" + this.relation + ", isFavorite=" + this.isFavorite + ", countryOfOrigin=" + this.countryOfOrigin + ", addressType=" + this.addressType + ", houseNumber=" + this.houseNumber + ", roadOrStreet=" + this.roadOrStreet + ", subDistrict=" + this.subDistrict + ", district=" + this.district + ", countryName=" + this.countryName + ", province=" + this.province + ", zipCode=" + this.zipCode + ", payoutFormDetails=" + this.payoutFormDetails + ')';
    }
}
