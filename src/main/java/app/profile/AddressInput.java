/*
 * Immutable holder for one address: fourteen strings passed in by position, checked, stored, then
 * compared, hashed and printed field by field. SubmitAddressUseCase reads these fields and passes
 * them, in a different order, into an AddressForm. Every field is public final and a String, so an
 * instance never changes after construction, and equals and hashCode stay stable while it sits in
 * a set or map.
 */
package app.profile;

public final class AddressInput {
   public final String addressType;

   public final String purpose;

   public final String countryName;

   public final String province;

   public final String zipCode;

   public final String streetName;

   public final String houseNumber;

   public final String buildingName;

   public final String buildingNumber;

   public final String subDistrict;

   public final String district;

   /**
    * The one field that may be null: the constructor skips its check, and hashCode maps null to 0
    * for it.
    */
   public final String organizationName;

   public final String addressContent;

   public final String additionalAddress;

   /**
    * Every parameter is a String taken by position, so swapping two arguments still compiles and
    * quietly stores values under the wrong names; callers must follow this exact order.
    */
   public AddressInput(String addressType, String purpose,
       String countryName, String province, String zipCode,
       String streetName, String houseNumber, String buildingName,
       String buildingNumber, String subDistrict, String district,
       String organizationName, String addressContent,
       String additionalAddress) {
      super();
      // All checks run before any field is assigned, so a null for any field except
      // organizationName throws before the object is filled in.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressType, "addressType");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purpose, "purpose");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryName, "countryName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(province, "province");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipCode, "zipCode");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streetName, "streetName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingName, "buildingName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingNumber, "buildingNumber");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subDistrict, "subDistrict");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(district, "district");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressContent, "addressContent");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalAddress, "additionalAddress");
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
      this.organizationName = organizationName;
      this.addressContent = addressContent;
      this.additionalAddress = additionalAddress;
   }

   /**
    * Equal only to another AddressInput whose fourteen fields all match under areEqual, which
    * counts two nulls as equal; comparison stops at the first field that differs, in declaration
    * order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddressInput)) {
         return false;
      } else {
         AddressInput that = (AddressInput)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressType, that.addressType)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purpose, that.purpose)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countryName, that.countryName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.province, that.province)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.zipCode, that.zipCode)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.streetName, that.streetName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.houseNumber, that.houseNumber)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buildingName, that.buildingName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buildingNumber, that.buildingNumber)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subDistrict, that.subDistrict)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.district, that.district)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.organizationName, that.organizationName)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressContent, that.addressContent)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.additionalAddress, that.additionalAddress);
         }
      }
   }

   public int hashCode() {
      // Folds the same fields that equals compares, in the same order, with the usual multiplier
      // 31, so equal instances hash alike. For example, addressType "a" (hash 97) then purpose "b"
      // (hash 98) gives 97*31+98 = 3105 before the next field is folded in.
      int result = this.addressType.hashCode();
      result = result * 31 + this.purpose.hashCode();
      result = result * 31 + this.countryName.hashCode();
      result = result * 31 + this.province.hashCode();
      result = result * 31 + this.zipCode.hashCode();
      result = result * 31 + this.streetName.hashCode();
      result = result * 31 + this.houseNumber.hashCode();
      result = result * 31 + this.buildingName.hashCode();
      result = result * 31 + this.buildingNumber.hashCode();
      result = result * 31 + this.subDistrict.hashCode();
      result = result * 31 + this.district.hashCode();
      // organizationName can be null, so it adds 0 instead of calling hashCode on it.
      result = result * 31 + (this.organizationName == null ? 0 : this.organizationName.hashCode());
      result = result * 31 + this.addressContent.hashCode();
      result = result * 31 + this.additionalAddress.hashCode();
      return result;
   }

   public String toString() {
      // The label is the bare "Input(" rather than the class name, so printed forms of the
      // different input types in this package differ only in their field lists.
      return "Input(addressType=" + this.addressType + ", purpose=" + this.purpose
          + ", countryName=" + this.countryName + ", province=" + this.province + ", zipCode="
          + this.zipCode + ", streetName=" + this.streetName + ", houseNumber=" + this.houseNumber
          + ", buildingName=" + this.buildingName + ", buildingNumber=" + this.buildingNumber
          + ", subDistrict=" + this.subDistrict + ", district=" + this.district
          + ", organizationName=" + this.organizationName + ", addressContent=" + this.addressContent
          + ", additionalAddress=" + this.additionalAddress + ')';
   }
}
