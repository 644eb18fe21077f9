/*
 * Immutable carrier for the fifteen string fields of one address, which UpdateAddressUseCase
 * unpacks into an AddressForm while sending addressId as a separate argument. The constructor
 * null-checks every argument except organizationName, so that is the only field that may hold
 * null. equals, hashCode and toString all walk the fields in the same order, addressType first and
 * additionalAddress last. Two inputs compare equal exactly when every one of the fifteen fields
 * matches.
 */
package app.errors2;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;


public final class AddressInput {
    public final String addressContent;
    /**
     * Filled from the constructor parameter named id, and printed by toString under the label id
     * rather than addressId.
     */
    public final String addressId;
    public final String addressType;
    public final String additionalAddress;
    public final String buildingName;
    public final String buildingNumber;
    public final String countryName;
    public final String district;
    public final String houseNumber;
    public final String organizationName;
    public final String province;
    public final String purpose;
    public final String streetName;
    public final String subDistrict;
    public final String zipCode;

    /**
     * The parameter order differs from both the field declaration order and AddressForm's order.
     * Every parameter is a String, so swapped arguments compile without warning and callers must
     * follow this exact list. A null in any checked parameter makes Intrinsics throw before any
     * field is assigned, so a partly filled instance is never produced.
     */
    public AddressInput(String addressType, String purpose, String countryName, String province, String zipCode, String streetName, String houseNumber, String buildingName, String buildingNumber, String subDistrict, String district, String organizationName, String id, String addressContent, String additionalAddress) {
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(streetName, "streetName");
        Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(buildingNumber, "buildingNumber");
        Intrinsics.checkNotNullParameter(subDistrict, "subDistrict");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(addressContent, "addressContent");
        Intrinsics.checkNotNullParameter(additionalAddress, "additionalAddress");
        this.addressType = addressType;
        this.purpose = purpose;
        this.countryName = countryName;
        this.province = province;
        this.zipCode = zipCode;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.buildingName = buildingName;
        this.buildingNumber = buildingNumber;
        this.subDistrict = subDistrict;
        this.district = district;
        // organizationName is stored without a check, so null is accepted here, and equals,
        // hashCode and toString have to tolerate it.
        this.organizationName = organizationName;
        this.addressId = id;
        this.addressContent = addressContent;
        this.additionalAddress = additionalAddress;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips all fifteen comparisons when an instance is compared with
        // itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressInput)) {
            return false;
        }
        AddressInput addressInput = (AddressInput) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. The chain
        // returns false at the first differing field, so later fields are not examined.
        if (!Intrinsics.areEqual(this.addressType, addressInput.addressType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, addressInput.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, addressInput.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, addressInput.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, addressInput.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streetName, addressInput.streetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.houseNumber, addressInput.houseNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, addressInput.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingNumber, addressInput.buildingNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subDistrict, addressInput.subDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, addressInput.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizationName, addressInput.organizationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressId, addressInput.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressContent, addressInput.addressContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.additionalAddress, addressInput.additionalAddress);
    }

    @Override
    public final int hashCode() {
        // Folds the fields from addressType outward, passing 31 at each nesting level, so the
        // field order changes the result. organizationName, the one field that can be null, goes
        // through c instead of b. Reordering fields or switching helpers changes the hash of every
        // instance.
        int b = o1_2.b(this.addressContent, o1_2.b(this.addressId, o1_2.c(this.organizationName, o1_2.b(this.district, o1_2.b(this.subDistrict, o1_2.b(this.buildingNumber, o1_2.b(this.buildingName, o1_2.b(this.houseNumber, o1_2.b(this.streetName, o1_2.b(this.zipCode, o1_2.b(this.province, o1_2.b(this.countryName, o1_2.b(this.purpose, this.addressType.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        return this.additionalAddress.hashCode() + b;
    }

    @Override
    public final String toString() {
        // The printed prefix is Input( and not the class name, so the output starts the same way
        // as OccupationInput and UpdatePinInput. The final field and the closing parenthesis are
        // handed to l together.
        StringBuilder builder = new StringBuilder("Input(addressType=");
        builder.append(this.addressType);
        builder.append(", purpose=");
        builder.append(this.purpose);
        builder.append(", countryName=");
        builder.append(this.countryName);
        builder.append(", province=");
        builder.append(this.province);
        builder.append(", zipCode=");
        builder.append(this.zipCode);
        builder.append(", streetName=");
        builder.append(this.streetName);
        builder.append(", houseNumber=");
        builder.append(this.houseNumber);
        builder.append(", buildingName=");
        builder.append(this.buildingName);
        builder.append(", buildingNumber=");
        builder.append(this.buildingNumber);
        builder.append(", subDistrict=");
        builder.append(this.subDistrict);
        builder.append(", district=");
        builder.append(this.district);
        builder.append(", organizationName=");
        builder.append(this.organizationName);
        builder.append(", id=");
        builder.append(this.addressId);
        builder.append(", addressContent=");
        builder.append(this.addressContent);
        builder.append(", additionalAddress=");
        return o1_2.l(builder, this.additionalAddress, ')');
    }
}
