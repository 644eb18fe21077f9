/*
 * Immutable holder for fourteen address text fields, every one required to be non-null when the
 * object is built. The constructor checks all arguments before it assigns any field, so no
 * half-built instance can be seen. equals, hashCode and toString then read the same fourteen
 * fields in declaration order, which keeps the three methods consistent with each other.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class AddressForm {
    public final String addressType;
    public final String purpose;
    public final String houseNumber;
    public final String buildingName;
    public final String streetName;
    public final String buildingNumber;
    public final String subDistrict;
    public final String district;
    public final String province;
    public final String zipOrPostCode;
    public final String country;
    public final String organizationName;
    public final String addressContent;
    public final String additionalAddress;

    public AddressForm(String addressType, String purpose, String houseNumber, String buildingName, String streetName, String buildingNumber, String subDistrict, String district, String province, String zipOrPostCode, String country, String organizationName, String addressContent, String additionalAddress) {
        // Each check throws at the first null argument and names that parameter. Because every
        // check runs before any assignment, later methods can dereference any field without
        // testing it for null.
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(streetName, "streetName");
        Intrinsics.checkNotNullParameter(buildingNumber, "buildingNumber");
        Intrinsics.checkNotNullParameter(subDistrict, "subDistrict");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(zipOrPostCode, "zipOrPostCode");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(organizationName, "organizationName");
        Intrinsics.checkNotNullParameter(addressContent, "addressContent");
        Intrinsics.checkNotNullParameter(additionalAddress, "additionalAddress");
        this.addressType = addressType;
        this.purpose = purpose;
        this.houseNumber = houseNumber;
        this.buildingName = buildingName;
        this.streetName = streetName;
        this.buildingNumber = buildingNumber;
        this.subDistrict = subDistrict;
        this.district = district;
        this.province = province;
        this.zipOrPostCode = zipOrPostCode;
        this.country = country;
        this.organizationName = organizationName;
        this.addressContent = addressContent;
        this.additionalAddress = additionalAddress;
    }

    @Override
    public boolean equals(Object other) {
        // The identity short-cut returns before any of the fourteen string comparisons run.
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false without a separate
        // check. Because the class is final, this test matches only AddressForm itself, which
        // keeps equals symmetric.
        if (!(other instanceof AddressForm)) {
            return false;
        }
        AddressForm addressForm = (AddressForm) other;
        // Intrinsics.areEqual is null-safe equality, but the constructor checks make every field
        // non-null, so this is plain String.equals on each pair. The chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.addressType, addressForm.addressType) && Intrinsics.areEqual(this.purpose, addressForm.purpose) && Intrinsics.areEqual(this.houseNumber, addressForm.houseNumber) && Intrinsics.areEqual(this.buildingName, addressForm.buildingName) && Intrinsics.areEqual(this.streetName, addressForm.streetName) && Intrinsics.areEqual(this.buildingNumber, addressForm.buildingNumber) && Intrinsics.areEqual(this.subDistrict, addressForm.subDistrict) && Intrinsics.areEqual(this.district, addressForm.district) && Intrinsics.areEqual(this.province, addressForm.province) && Intrinsics.areEqual(this.zipOrPostCode, addressForm.zipOrPostCode) && Intrinsics.areEqual(this.country, addressForm.country) && Intrinsics.areEqual(this.organizationName, addressForm.organizationName) && Intrinsics.areEqual(this.addressContent, addressForm.addressContent) && Intrinsics.areEqual(this.additionalAddress, addressForm.additionalAddress);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier polynomial over the fields in declaration order, so moving a value into
        // a different field usually changes the hash, and int overflow wraps silently. If every
        // field is "a" (hash 97), the first step gives 97*31+97 = 3104, and each later field folds
        // into that total the same way. No null guards are needed because the constructor has
        // already rejected nulls.
        return (((((((((((((((((((((((((this.addressType.hashCode() * 31) + this.purpose.hashCode()) * 31) + this.houseNumber.hashCode()) * 31) + this.buildingName.hashCode()) * 31) + this.streetName.hashCode()) * 31) + this.buildingNumber.hashCode()) * 31) + this.subDistrict.hashCode()) * 31) + this.district.hashCode()) * 31) + this.province.hashCode()) * 31) + this.zipOrPostCode.hashCode()) * 31) + this.country.hashCode()) * 31) + this.organizationName.hashCode()) * 31) + this.addressContent.hashCode()) * 31) + this.additionalAddress.hashCode();
    }

    @Override
    public String toString() {
        // The output has the form AddressForm(addressType=..., ..., additionalAddress=...) and
        // shows the raw field values.
        StringBuilder sb = new StringBuilder();
        sb.append("AddressForm(addressType=");
        sb.append(this.addressType);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(", houseNumber=");
        sb.append(this.houseNumber);
        sb.append(", buildingName=");
        sb.append(this.buildingName);
        sb.append(", streetName=");
        sb.append(this.streetName);
        sb.append(", buildingNumber=");
        sb.append(this.buildingNumber);
        sb.append(", subDistrict=");
        sb.append(this.subDistrict);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", zipOrPostCode=");
        sb.append(this.zipOrPostCode);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", organizationName=");
        sb.append(this.organizationName);
        sb.append(", addressContent=");
        sb.append(this.addressContent);
        sb.append(", additionalAddress=");
        // The last field and the closing parenthesis are passed to Utils.appendStringChar, and its
        // String result is returned directly.
        return Utils.appendStringChar(sb, this.additionalAddress, ')');
    }
}
