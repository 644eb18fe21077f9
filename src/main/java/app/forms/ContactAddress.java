/*
 * Postal address made of eight nullable strings. It is used as a nested value inside
 * BeneficiaryForm. Nothing is validated, and equals and hashCode both accept a null in any field
 * and agree on which fields count.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class ContactAddress {
    public final String type;
    public final String countryCode;
    public final String countrySubdivisionName;
    public final String postCode;
    public final String houseOrBuildingNumber;
    public final String streetName;
    public final String subDistrict;
    public final String district;

    /**
     * Arguments are stored as given, so an address with every field null is a valid instance.
     */
    public ContactAddress(String type, String countryCode, String countrySubdivisionName, String postCode, String houseOrBuildingNumber, String streetName, String subDistrict, String district) {
        this.type = type;
        this.countryCode = countryCode;
        this.countrySubdivisionName = countrySubdivisionName;
        this.postCode = postCode;
        this.houseOrBuildingNumber = houseOrBuildingNumber;
        this.streetName = streetName;
        this.subDistrict = subDistrict;
        this.district = district;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactAddress)) {
            return false;
        }
        ContactAddress contactAddress = (ContactAddress) other;
        // Compares all eight fields in declaration order with null-safe equality. A null field and
        // an empty string in the same field count as different.
        return Intrinsics.areEqual(this.type, contactAddress.type) && Intrinsics.areEqual(this.countryCode, contactAddress.countryCode) && Intrinsics.areEqual(this.countrySubdivisionName, contactAddress.countrySubdivisionName) && Intrinsics.areEqual(this.postCode, contactAddress.postCode) && Intrinsics.areEqual(this.houseOrBuildingNumber, contactAddress.houseOrBuildingNumber) && Intrinsics.areEqual(this.streetName, contactAddress.streetName) && Intrinsics.areEqual(this.subDistrict, contactAddress.subDistrict) && Intrinsics.areEqual(this.district, contactAddress.district);
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // i stays 0 and is replaced only when district is non-null. This gives district the same
        // 0-for-null rule that the other fields get through their ternaries.
        int i = 0;
        // Example: a type of "a" (hash 97) with all other fields null gives 97 multiplied by 31
        // seven times, which goes past int range and wraps.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.countryCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.countrySubdivisionName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.postCode;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.houseOrBuildingNumber;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.streetName;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.subDistrict;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.district;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes the text "null" for each absent field, so missing and
        // literal "null" values look the same in the output.
        StringBuilder sb = new StringBuilder();
        sb.append("ContactAddress(type=");
        sb.append(this.type);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", countrySubdivisionName=");
        sb.append(this.countrySubdivisionName);
        sb.append(", postCode=");
        sb.append(this.postCode);
        sb.append(", houseOrBuildingNumber=");
        sb.append(this.houseOrBuildingNumber);
        sb.append(", streetName=");
        sb.append(this.streetName);
        sb.append(", subDistrict=");
        sb.append(this.subDistrict);
        sb.append(", district=");
        // district and the closing parenthesis go through Utils.appendStringChar, whose String
        // result is returned.
        return Utils.appendStringChar(sb, this.district, ')');
    }
}
