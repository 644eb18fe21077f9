package app.forms;

import com.google.android.material.slider.a_2;

import app.util.Utils;

/**
 * Immutable value of fourteen address strings. equals, hashCode and toString each list every field
 * in declaration order. A new field must go into all three, or two forms that differ only in that
 * field would compare equal.
 */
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

    /**
     * Arguments arrive in field order. hashCode calls hashCode() on every field with no null
     * guard, so each argument must be non-null. A null stored here would make hashCode throw
     * NullPointerException.
     */
    public AddressForm(String addressType, String purpose, String houseNumber, String buildingName, String streetName, String buildingNumber, String subDistrict, String district, String province, String zipOrPostCode, String country, String organizationName, String addressContent, String additionalAddress) {
        a_2.o(addressType, "addressType");
        a_2.o(purpose, "purpose");
        a_2.o(houseNumber, "houseNumber");
        a_2.o(buildingName, "buildingName");
        a_2.o(streetName, "streetName");
        a_2.o(buildingNumber, "buildingNumber");
        a_2.o(subDistrict, "subDistrict");
        a_2.o(district, "district");
        a_2.o(province, "province");
        a_2.o(zipOrPostCode, "zipOrPostCode");
        a_2.o(country, "country");
        a_2.o(organizationName, "organizationName");
        a_2.o(addressContent, "addressContent");
        a_2.o(additionalAddress, "additionalAddress");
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
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressForm)) {
            return false;
        }
        AddressForm addressForm = (AddressForm) other;
        return a_2.c(this.addressType, addressForm.addressType) && a_2.c(this.purpose, addressForm.purpose) && a_2.c(this.houseNumber, addressForm.houseNumber) && a_2.c(this.buildingName, addressForm.buildingName) && a_2.c(this.streetName, addressForm.streetName) && a_2.c(this.buildingNumber, addressForm.buildingNumber) && a_2.c(this.subDistrict, addressForm.subDistrict) && a_2.c(this.district, addressForm.district) && a_2.c(this.province, addressForm.province) && a_2.c(this.zipOrPostCode, addressForm.zipOrPostCode) && a_2.c(this.country, addressForm.country) && a_2.c(this.organizationName, addressForm.organizationName) && a_2.c(this.addressContent, addressForm.addressContent) && a_2.c(this.additionalAddress, addressForm.additionalAddress);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, starting
        // from addressType. Int overflow wraps silently, which is harmless for a hash. Example
        // with two fields "a" (97) and "b" (98): 97*31 + 98 = 3105. The real fold continues
        // through all fourteen fields.
        return (((((((((((((((((((((((((this.addressType.hashCode() * 31) + this.purpose.hashCode()) * 31) + this.houseNumber.hashCode()) * 31) + this.buildingName.hashCode()) * 31) + this.streetName.hashCode()) * 31) + this.buildingNumber.hashCode()) * 31) + this.subDistrict.hashCode()) * 31) + this.district.hashCode()) * 31) + this.province.hashCode()) * 31) + this.zipOrPostCode.hashCode()) * 31) + this.country.hashCode()) * 31) + this.organizationName.hashCode()) * 31) + this.addressContent.hashCode()) * 31) + this.additionalAddress.hashCode();
    }

    @Override
    public String toString() {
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
        // additionalAddress is the last field, so the closing parenthesis follows it.
        return Utils.appendAndBuild(sb, this.additionalAddress, ')');
    }
}
